// Stands in for the Smaato SDK's video player controller; a_2 takes the player's duration and volume.
package com.smaato.sdk.video.vast.vastplayer;

public class b_2 {
    public static class a_2 {
        public long duration;
        public float volume;

        public void e(long duration, float volume) {
            this.duration = duration;
            this.volume = volume;
        }
    }
}

// Stands in for the Smaato SDK's video player controller: its player, listener and pending work; the listener (a_2) takes the player's duration and volume, clicks and closing.
package com.smaato.sdk.video.vast.vastplayer;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    public final VideoPlayer videoPlayer;
    public a_2 listener;
    public final Set<Object> g = new HashSet<>();

    public b_2(VideoPlayer player) {
        this.videoPlayer = player;
    }

    public static class a_2 {
        public long duration;
        public float volume;
        public boolean closed;
        public float clickX;
        public float clickY;

        public void e(long duration, float volume) {
            this.duration = duration;
            this.volume = volume;
        }

        public void a() {
            closed = true;
        }

        public void onClick(float x, float y) {
            clickX = x;
            clickY = y;
        }
    }
}

// Stands in for the Smaato SDK's VideoPlayer; stopping and releasing do nothing unless overridden.
package com.smaato.sdk.video.vast.vastplayer;

public interface VideoPlayer {
    long getDuration();

    float getCurrentVolume();

    default void stop() {
    }

    default void release() {
    }

    interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }
}

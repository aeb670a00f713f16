// Stands in for the Smaato SDK's VideoPlayer.
package com.smaato.sdk.video.vast.vastplayer;

public interface VideoPlayer {
    long getDuration();

    float getCurrentVolume();
}

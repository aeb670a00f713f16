// Stands in for the Smaato SDK's VAST video player: the events it reports.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public interface EventListener {
        void onSkipped();

        void onClose();

        void onUnmute();
    }
}

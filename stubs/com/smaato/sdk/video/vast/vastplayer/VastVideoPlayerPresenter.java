// Stands in for the Smaato SDK's VAST player presenter.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public class VastVideoPlayerPresenter {
    public static void c(VastVideoAdPlayerView view) {
        view.showProgressIndicator(true);
    }
}

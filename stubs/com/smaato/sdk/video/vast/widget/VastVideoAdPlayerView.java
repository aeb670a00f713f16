// Stands in for the Smaato SDK's video ad view: a progress indicator shown or hidden.
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class VastVideoAdPlayerView extends FrameLayout {
    public final ProgressBar progressBar;

    public VastVideoAdPlayerView(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        addView(progressBar);
    }

    public void showProgressIndicator(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

package com.SolbeTia.defaults.browser;

import android.view.View;

import events.LoadCallback;

/**
 * Load callback that reveals loadedView.
 */
public final class ProgressBarShowTask extends LoadCallback {

    public final BActivity activity;

    public ProgressBarShowTask(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        BActivity activity = this.activity;
        activity.loadedView.setVisibility(View.VISIBLE);
    }
}

/*
 * When loading finishes, makes the activity's loadedView visible. The view is read at that moment,
 * not when the callback was built.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;

import events.LoadCallback;

/**
 * Load callback that reveals loadedView.
 */
public final class ShowLoadedViewCallback extends LoadCallback {

    public final BActivity activity;

    public ShowLoadedViewCallback(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        activity.loadedView.setVisibility(View.VISIBLE);
    }
}

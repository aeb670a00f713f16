package com.SolbeTia.wordgame;

import a2.g_2;

import android.app.Activity;

/**
 * After k or m the finished ad is dropped and the next load starts at once. The stored listener is
 * never called here.
 */
public final class AdCloseListener extends g_2 {

    public final MainActivity.AdManager owner;
    public final MainActivity.AdFinishedListener listener;
    public final Activity activity;

    public AdCloseListener(MainActivity.AdManager owner, EmptyOwnerListener listener, Activity activity) {
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void k() {
        owner.ad = null;
        owner.isShowing = false;
        // Loading starts only after the ad has been released and isShowing cleared.
        owner.loadAd(activity);
    }

    @Override
    public final void m() {
        owner.ad = null;
        owner.isShowing = false;
        owner.loadAd(activity);
    }

    @Override
    public final void p() {

    }

}

package com.SolbeTia.wordgame;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * After onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent the finished ad is
 * dropped and the next load starts at once. The stored listener is never called here.
 */
public final class AdCloseListener extends FullScreenContentCallback {

    public final MainActivity.AdManager owner;
    public final MainActivity.AdFinishedListener listener;
    public final Activity activity;

    public AdCloseListener(MainActivity.AdManager owner, EmptyOwnerListener listener, Activity activity) {
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.ad = null;
        owner.isShowing = false;
        // Loading starts only after the ad has been released and isShowing cleared.
        owner.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.ad = null;
        owner.isShowing = false;
        owner.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }

}

// Stand-in for AdMob's InterstitialAd (play-services-ads, not served): no ad service; a load hands a plain ad to the
// callback on the main thread, or fails when the request gets no fill; show() reports the ad shown, dismiss() is the
// user closing it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    /** The ad shown last, for the user to close. */
    public static InterstitialAd lastShown;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFill || adUnitId == null || adUnitId.isEmpty()) callback.onAdFailedToLoad(new LoadAdError("no fill"));
            else callback.onAdLoaded(new InterstitialAd());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is unused and nothing appears on screen, unlike AdMob, which opens a
     * full-screen activity.
     */
    public void show(Activity activity) {
        lastShown = this;
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    public void dismiss() {
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}

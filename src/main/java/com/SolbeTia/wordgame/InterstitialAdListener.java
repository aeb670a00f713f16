/*
 * Load callback that records the outcome in the given MainActivity.AdManager. On success it stores
 * the ad and the load time in epoch milliseconds and clears isLoading. On failure it only clears
 * isLoading and leaves any ad held before untouched.
 */
package com.SolbeTia.wordgame;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

public final class InterstitialAdListener extends InterstitialAdLoadCallback {

    public final MainActivity.AdManager owner;

    public InterstitialAdListener(MainActivity.AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        owner.ad = ad;
        // Ad is not being loaded anymore.
        owner.isLoading = false;
        owner.loadTime = (new Date()).getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        owner.isLoading = false;
    }

}

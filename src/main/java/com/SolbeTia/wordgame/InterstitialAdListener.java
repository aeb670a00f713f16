package com.SolbeTia.wordgame;

import java.util.Date;

import w4.k_2;

/**
 * Stores a loaded interstitial on the owner along with its load time. Both success and failure
 * clear isLoading.
 */
public final class InterstitialAdListener extends y4.a_2.a_3 {

    public final MainActivity.AdManager owner;

    public InterstitialAdListener(MainActivity.AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void o(Object o_) {
        y4.a_2 ad = (y4.a_2) o_;
        owner.ad = ad;
        // Ad is not being loaded anymore.
        owner.isLoading = false;
        // loadTime is in epoch milliseconds.
        owner.loadTime = (new Date()).getTime();
    }

    @Override
    public final void l(k_2 error) {
        // On failure owner.ad is left unchanged.
        owner.isLoading = false;
    }

}

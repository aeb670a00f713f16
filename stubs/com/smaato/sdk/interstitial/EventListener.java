// Stands in for the Smaato SDK's interstitial EventListener; each event but the impression does nothing unless overridden.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdImpression(InterstitialAd ad);

    default void onAdLoaded(InterstitialAd ad) {
    }

    default void onAdFailedToLoad(InterstitialRequestError error) {
    }

    default void onAdError(InterstitialAd ad, Throwable error) {
    }

    default void onAdOpened(InterstitialAd ad) {
    }

    default void onAdClosed(InterstitialAd ad) {
    }

    default void onAdClicked(InterstitialAd ad) {
    }

    default void onAdTTLExpired(InterstitialAd ad) {
    }
}

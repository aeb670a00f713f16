// Stands in for the Smaato SDK's interstitial EventListener.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdImpression(InterstitialAd ad);
}

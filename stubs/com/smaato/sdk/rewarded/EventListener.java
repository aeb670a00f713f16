// Stands in for the Smaato SDK's rewarded EventListener.
package com.smaato.sdk.rewarded;

/**
 * Only five events here; the SDK's rewarded listener also reports a failed load and the earned
 * reward.
 */
public interface EventListener {
    void onAdLoaded(RewardedInterstitialAd ad);

    void onAdError(RewardedInterstitialAd ad, Throwable error);

    void onAdStarted(RewardedInterstitialAd ad);

    void onAdCompleted(RewardedInterstitialAd ad);

    void onAdClosed(RewardedInterstitialAd ad);
}

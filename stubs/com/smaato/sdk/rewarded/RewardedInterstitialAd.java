// Stands in for the Smaato SDK's rewarded ad.
package com.smaato.sdk.rewarded;

/**
 * Empty here, unlike the SDK's rewarded ad, which the app calls showAd on to present it.
 */
public class RewardedInterstitialAd {
}

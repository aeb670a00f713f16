// Stands in for the Smaato SDK's InterstitialAd.
package com.smaato.sdk.interstitial;

/**
 * Empty here, unlike the SDK's InterstitialAd, which the app calls showAd on to present the loaded
 * ad.
 */
public class InterstitialAd {
}

/*
 * Shows an interstitial over the given activity as soon as it loads. A failed load is ignored, so
 * nothing is shown and no retry is started here.
 */
package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // A null ad is skipped rather than shown.
        if (ad != null) {
            ad.show(this.activity);
        }
    }
}

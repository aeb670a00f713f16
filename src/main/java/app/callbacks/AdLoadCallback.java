package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;

import adlisteners.AdLoadError;
import interstitial.InterstitialAdHandle;
import interstitial.InterstitialLoadCallback;

public final class AdLoadCallback extends InterstitialLoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Load failures are ignored and nothing retries.
     */
    @Override
    public final void onLoadFailed(AdLoadError error) {
    }

    /**
     * Shows the interstitial as soon as it loads; a null handle is ignored.
     */
    @Override
    public final void onLoaded(Object ad) {
        InterstitialAdHandle adHandle = (InterstitialAdHandle) ad;
        MainActivity mainActivity = this.activity;
        if (adHandle != null) {
            adHandle.show(mainActivity);
        }
    }
}

package com.SolbeTia.wordgame;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import toasts.ToastMaker;

/**
 * onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent both clear the activity's
 * rewarded ad. onAdShowedFullScreenContent shows the reward notice as a long toast.
 */
public final class RewardAdCloseListener extends FullScreenContentCallback {

    public final MainActivity.RewardTask.Runner.LoadCallback parent;

    public RewardAdCloseListener(MainActivity.RewardTask.Runner.LoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Drop the reference so the ad is not shown a second time.
        parent.outerRunner.outerTask.mainActivity.rewardedAd = null;
    }
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same clearing as in onAdDismissedFullScreenContent, so either callback leaves no ad to show again.
        parent.outerRunner.outerTask.mainActivity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Show the toast!
        MainActivity main = parent.outerRunner.outerTask.mainActivity;
        ToastMaker.normal(main.context, main.getString(R.string.odul_uyarisi), Toast.LENGTH_LONG).show();
    }
}

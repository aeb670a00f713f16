package com.SolbeTia.wordgame;

import a2.g_2;

import android.widget.Toast;

import toasts.ToastMaker;

/**
 * k and m both clear the activity's rewarded ad. p shows the reward notice as a long toast.
 */
public final class RewardAdCloseListener extends g_2 {

    public final MainActivity.RewardTask.Runner.LoadCallback parent;

    public RewardAdCloseListener(MainActivity.RewardTask.Runner.LoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void k() {
        // Drop the reference so the ad is not shown a second time.
        parent.outerRunner.outerTask.mainActivity.rewardedAd = null;
    }
    @Override
    public final void m() {
        // Same clearing as in k, so either callback leaves no ad to show again.
        parent.outerRunner.outerTask.mainActivity.rewardedAd = null;
    }

    @Override
    public final void p() {
        // Show the toast!
        MainActivity main = parent.outerRunner.outerTask.mainActivity;
        ToastMaker.normal(main.context, main.getString(R.string.odul_uyarisi), Toast.LENGTH_LONG).show();
    }
}

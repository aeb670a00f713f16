/*
 * Turns an earned reward into a stored end time. The amount read from the callback's item counts
 * as hours, and now plus that span in milliseconds is saved under the REWARD preference. A
 * confirmation toast is then shown and MainActivity.refreshAds() runs.
 */
package com.SolbeTia.wordgame;

import android.content.Context;
import android.os.RemoteException;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.common.api.internal.f2_2;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.y00;

import toasts.ToastMaker;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final MainActivity.RewardTask.Runner.LoadCallback parent;

    public RewardEarnedListener(MainActivity.RewardTask.Runner.LoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onUserEarnedReward(f2_2 rewardItem) {
        tx reward = (tx) rewardItem.b;
        // Stays 0 when the item holds nothing or reading it throws RemoteException, which makes
        // the end time now.
        int amount = 0;
        if (reward != null) {

            try {
                amount = reward.zze();
            } catch (RemoteException e) {
                y00.h("Could not forward getAmount to RewardItem", e);
            }

        }

        // The reward amount is counted in hours.
        long extra = ((long) amount) * 60L * 60L * 1000L;
        // The long cast keeps the product from overflowing int, which would start at 597 hours.
        // For example, amount 2 gives 7,200,000 ms, so until is two hours from now.
        long until = System.currentTimeMillis() + extra;

        // Stored as an absolute end time that replaces any earlier value, even a later one.
        common.Preferences.putLong("REWARD", until);

        MainActivity main = parent.outerRunner.outerTask.mainActivity;
        Context applicationContext = main.context;
        String earnedMessage = main.getString(R.string.odulu_kazandiniz_reklamlar_kaldirildi);

        ToastMaker.custom(
                applicationContext, earnedMessage,
                applicationContext.getDrawable(R.drawable.ic_check_white_48dp),
                ToastMaker.defaultColor,
                Toast.LENGTH_SHORT, true
        ).show();

        parent.outerRunner.outerTask.mainActivity.refreshAds();

    }

}

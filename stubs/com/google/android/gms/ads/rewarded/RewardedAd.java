// Stand-in for AdMob's RewardedAd (play-services-ads, not served): no ad service; a load hands a plain ad to the
// callback on the main thread, or fails when the request gets no fill. It never earns a reward by itself: earnReward()
// is the user watching it through, dismiss() the user closing it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.common.api.internal.f2_2;
import com.google.android.gms.internal.ads.tx;

public class RewardedAd {
    /** The ad shown last, for the user to watch and close. */
    public static RewardedAd lastShown;

    private FullScreenContentCallback callback;
    private OnUserEarnedRewardListener rewardListener;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFill || adUnitId == null || adUnitId.isEmpty()) callback.onAdFailedToLoad(new LoadAdError("no fill"));
            else callback.onAdLoaded(new RewardedAd());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is unused and nothing is displayed; a reward comes only from earnReward(),
     * unlike AdMob's full-screen ad.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        this.rewardListener = rewardListener;
        lastShown = this;
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    /**
     * Call only after show(), which supplies the listener the reward goes to.
     */
    public void earnReward(int amount) {
        rewardListener.onUserEarnedReward(new f2_2(new tx(amount)));
    }

    public void dismiss() {
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}

// Stand-in for AdMob's OnUserEarnedRewardListener (play-services-ads, not served).
package com.google.android.gms.ads;

import com.google.android.gms.common.api.internal.f2_2;

public interface OnUserEarnedRewardListener {
    /**
     * The reward comes wrapped in f2_2 here, not as AdMob's RewardItem.
     */
    void onUserEarnedReward(f2_2 rewardItem);
}

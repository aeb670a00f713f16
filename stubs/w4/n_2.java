// Stand-in for AdMob's OnUserEarnedRewardListener (play-services-ads, not served), under the obfuscated name the code uses.
package w4;

import com.google.android.gms.common.api.internal.f2_2;

public interface n_2 {
    /** onUserEarnedReward */
    void b(f2_2 rewardItem);
}

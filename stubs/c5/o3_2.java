// Stand-in for AdMob's internal video-options parcel (play-services-ads, not served).
package c5;

import w4.s_2;

public final class o3_2 {
    public final boolean startMuted;

    public o3_2(s_2 options) {
        this.startMuted = options.startMuted;
    }
}

// Stand-in for AdMob's internal video-options parcel (play-services-ads, not served).
package c5;

import com.google.android.gms.ads.VideoOptions;

public final class o3_2 {
    public final boolean startMuted;

    public o3_2(VideoOptions options) {
        this.startMuted = options.startMuted;
    }
}

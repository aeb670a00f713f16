// Stand-in for AdMob's internal video-options parcel (play-services-ads, not served).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoOptions;

public final class o3_2 {
    public final boolean startMuted;

    public o3_2(VideoOptions options) {
        this.startMuted = options.startMuted;
    }
}

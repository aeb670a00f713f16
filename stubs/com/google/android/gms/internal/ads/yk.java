// Stand-in for AdMob's internal native-ad options parcel (play-services-ads, not served).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.o3_2;

public final class yk {
    public final o3_2 videoOptions;

    public yk(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, o3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed) {
        // Only the video options are kept, while the library's parcel stores every option.
        this.videoOptions = videoOptions;
    }
}

// Stand-in for AdMob's AdSize (play-services-ads, not served): a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Always 50 high here; AdMob scales the height to the device.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}

// Stand-in for AdMob's NativeAd (play-services-ads, not served).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.internal.client.x2_2;

public abstract class NativeAd {
    public abstract String getAdvertiser();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getHeadline();
    public abstract Image getIcon();
    /**
     * Gives x2_2 here where AdMob gives its MediaContent.
     */
    public abstract x2_2 getMediaContent();
    public abstract String getPrice();
    public abstract Double getStarRating();
    public abstract String getStore();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** One of the ad's images. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}

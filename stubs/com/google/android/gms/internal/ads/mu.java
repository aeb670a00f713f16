// Stand-in for AdMob's internal native ad (play-services-ads, not served): an ad with a headline and no other assets.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.x2_2;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad with only a headline: the other asset getters give null, and media content is a
 * fresh holder.
 */
public final class mu extends NativeAd {
    private final String headline;
    private final x2_2 mediaContent = new x2_2();

    public mu(String headline) {
        this.headline = headline;
    }

    @Override public String getAdvertiser() { return null; }
    @Override public String getBody() { return null; }
    @Override public String getCallToAction() { return null; }
    @Override public String getHeadline() { return headline; }
    @Override public Image getIcon() { return null; }
    @Override public x2_2 getMediaContent() { return mediaContent; }
    @Override public String getPrice() { return null; }
    @Override public Double getStarRating() { return null; }
    @Override public String getStore() { return null; }
}

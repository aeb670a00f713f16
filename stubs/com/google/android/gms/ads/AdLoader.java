// Stand-in for AdMob's AdLoader (play-services-ads, not served): no ad service; a load hands a plain native ad
// (headlined with its ad unit) to the native listener on the main thread, or fails when no ad unit is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.g0_2;

import com.google.android.gms.internal.ads.mu;

public final class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // The request's contents are ignored, so targeting and extras change nothing; AdMob sends
        // them with its request.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFill || builder.adUnitId == null || builder.adUnitId.isEmpty()) {
                if (builder.listener != null) builder.listener.onAdFailedToLoad(new LoadAdError("no ad unit"));
                return;
            }
            if (builder.b.nativeListener != null) builder.b.nativeListener.listener.onNativeAdLoaded(new mu(builder.adUnitId));
            if (builder.listener != null) builder.listener.onAdLoaded();
        });
    }

    public static final class Builder {
        public final g0_2 b = new g0_2();
        final String adUnitId;
        AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

// Stand-in for AdMob's internal wrapper of a native-ad-loaded listener (play-services-ads, not served).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class nu {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public nu(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}

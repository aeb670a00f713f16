// Stand-in for AdMob's internal wrapper of a native-ad-loaded listener (play-services-ads, not served).
package com.google.android.gms.internal.ads;

import nativead.NativeAdSource;

public final class nu {
    public final NativeAdSource.LoadedListener a;

    public nu(NativeAdSource.LoadedListener listener) {
        this.a = listener;
    }
}

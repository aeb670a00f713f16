// Stand-in for AdMob's internal ad-loader builder (play-services-ads, not served): keeps the native listener and options.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.yk;

public final class g0_2 {
    public nu nativeListener;
    public yk options;

    /** forNativeAd */
    public void p0(nu listener) throws RemoteException {
        nativeListener = listener;
    }

    /** withNativeAdOptions */
    public void I3(yk options) throws RemoteException {
        this.options = options;
    }
}

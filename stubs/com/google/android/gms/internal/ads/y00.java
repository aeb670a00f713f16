// Stand-in for AdMob's internal logger (play-services-ads, not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class y00 {
    public static void h(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void e(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}

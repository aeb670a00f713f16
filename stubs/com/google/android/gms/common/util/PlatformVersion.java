// Stand-in for Play services' PlatformVersion.
package com.google.android.gms.common.util;

import android.os.Build;

public class PlatformVersion {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}

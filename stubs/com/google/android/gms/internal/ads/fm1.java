// Stand-in for the ads SDK's AsyncCallable.
package com.google.android.gms.internal.ads;

public interface fm1 {
    ym1 zza_3();
}

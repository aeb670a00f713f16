// Stand-in for the ads SDK's listener caller.
package com.google.android.gms.internal.ads;

public interface xt0 {
    void zza_2(Object listener);
}

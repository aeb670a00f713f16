// Stand-in for the ads SDK's FutureCallback.
package com.google.android.gms.internal.ads;

public interface sm1 {
    void m(Throwable error);

    void zzb(Object result);
}

// Stands in for the ads SDK's app foreground/background listener.
package com.google.android.gms.internal.ads;

public interface pd_2 {
    void c(boolean z);
}

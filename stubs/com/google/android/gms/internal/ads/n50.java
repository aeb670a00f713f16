// Stand-in for the ads SDK's "page loaded" callback.
package com.google.android.gms.internal.ads;

public interface n50 {
    void c(boolean loaded);
}

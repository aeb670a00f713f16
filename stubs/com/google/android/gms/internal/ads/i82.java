// Stand-in for an ads-SDK event listener.
package com.google.android.gms.internal.ads;

public interface i82 {
    void k(h82 source, lc2 value);
}

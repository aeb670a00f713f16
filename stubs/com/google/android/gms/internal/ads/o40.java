// Stand-in for an ads-SDK receiver of a connection and its state.
package com.google.android.gms.internal.ads;

public interface o40 {
    void r0(p81 connection, r81 state);
}

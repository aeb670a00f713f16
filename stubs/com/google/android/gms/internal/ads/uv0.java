// Stand-in for the ads SDK's holder of a rewarded mediation adapter.
package com.google.android.gms.internal.ads;

public class uv0 {
    public final Object b;

    public uv0(Object b) {
        this.b = b;
    }
}

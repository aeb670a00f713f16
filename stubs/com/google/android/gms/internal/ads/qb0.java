// Stand-in for the ads SDK's holder of a load-state counter.
package com.google.android.gms.internal.ads;

public class qb0 {
    public final Object b;

    public qb0(Object b) {
        this.b = b;
    }
}

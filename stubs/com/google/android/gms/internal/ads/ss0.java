// Stand-in for an ads-SDK holder of a signal collector.
package com.google.android.gms.internal.ads;

public class ss0 {
    public final ft0 c;

    public ss0(ft0 c) {
        this.c = c;
    }
}

// Stand-in for an ads-SDK source holding the value its listeners get.
package com.google.android.gms.internal.ads;

public class s62 {
    public final Object D;

    public s62(Object D) {
        this.D = D;
    }
}

// Stand-in for an ads-SDK holder of a result listener.
package com.google.android.gms.internal.ads;

public class dt0 {
    public interface Listener {
        void L(v81 result);
    }

    public final Listener a;

    public dt0(Listener a) {
        this.a = a;
    }
}

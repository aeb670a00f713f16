// Stand-in for AdMob's reward item wrapper (play-services-ads, not served): b is the reward it forwards to.
package com.google.android.gms.common.api.internal;

public class f2_2 {
    public final Object b;

    public f2_2(Object b) {
        this.b = b;
    }
}

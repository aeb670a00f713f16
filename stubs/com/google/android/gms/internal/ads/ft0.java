// Stand-in for the ads SDK's signal collector: started once, its future completes when the signals are in.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class ft0 {
    public boolean b;
    public final ym1 a = new ym1();
    public final ScheduledExecutorService x;
    public bw y;
    public int starts;

    public ft0(ScheduledExecutorService x) {
        this.x = x;
    }

    public void b() {
        starts++;
    }
}

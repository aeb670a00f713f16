// Stands in for the ads SDK's per-session request counter: d counts the session's ad requests (-1: none yet).
package com.google.android.gms.internal.ads;

import client.AdRequestInfo;
import util.AdStateStoreImpl;

public final class l00 {
    public final String a;
    public final AdStateStoreImpl b;
    public long d = -1;
    public long lastRequestTime;
    public int impressions;
    public int clicks;
    public int closes;

    public l00(String referrerName, AdStateStoreImpl store) {
        this.a = referrerName;
        this.b = store;
    }

    public void b() {
        impressions++;
    }

    public void c() {
        clicks++;
    }

    public void e() {
        closes++;
    }

    public void d(AdRequestInfo request, long time) {
        d = Math.max(d, 0) + 1;
        lastRequestTime = time;
    }
}

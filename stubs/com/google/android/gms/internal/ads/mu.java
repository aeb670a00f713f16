// Stand-in for AdMob's internal native ad (play-services-ads, not served): an ad with a headline and no other assets.
package com.google.android.gms.internal.ads;

import c5.x2_2;
import j5.b_2;

public final class mu extends b_2 {
    private final String headline;
    private final x2_2 mediaContent = new x2_2();

    public mu(String headline) {
        this.headline = headline;
    }

    @Override public String a() { return null; }
    @Override public String b() { return null; }
    @Override public String c() { return null; }
    @Override public String d() { return headline; }
    @Override public a_2 e() { return null; }
    @Override public x2_2 f() { return mediaContent; }
    @Override public String g() { return null; }
    @Override public Double i() { return null; }
    @Override public String j() { return null; }
}

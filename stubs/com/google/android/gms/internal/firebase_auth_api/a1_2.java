// Stand-in for a Firebase Auth token response: id token, refresh data and the extra value it carries.
package com.google.android.gms.internal.firebase_auth_api;

public class a1_2 {
    public final String G;
    public final Object F;
    private final Object extra;

    public a1_2(String G, Object F, Object extra) {
        this.G = G;
        this.F = F;
        this.extra = extra;
    }

    public Object a() {
        return extra;
    }
}

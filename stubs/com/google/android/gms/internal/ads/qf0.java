// Stand-in for a Firebase Auth result built from a response message.
package com.google.android.gms.internal.ads;

public class qf0 {
    public final String idToken;
    public final Object response;
    public final Object extra;

    public qf0(String idToken, Object response, Object extra) {
        this.idToken = idToken;
        this.response = response;
        this.extra = extra;
    }
}

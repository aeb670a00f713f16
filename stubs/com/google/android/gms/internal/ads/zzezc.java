// Stand-in for the ads SDK's mediation adapter exception.
package com.google.android.gms.internal.ads;

public class zzezc extends Exception {
    public zzezc(Throwable cause) {
        super(cause);
    }
}

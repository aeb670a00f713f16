// Stand-in for the ads SDK's "cannot show" exception.
package com.google.android.gms.internal.ads;

public class zzded extends Exception {
    public zzded(Throwable cause) {
        super(cause);
    }
}

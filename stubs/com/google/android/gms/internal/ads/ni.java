// Stands in for the ads SDK's flag table.
package com.google.android.gms.internal.ads;

public final class ni {
    /** how long, in ms, the app may stay in the background before its request count starts over */
    /** how long, in ms, a signal collection may take */
    public static final fi S8 = new fi("gads:signals:timeout_ms", 2000L);

    public static final fi D0 = new fi("session_background_timeout_ms", 60000L);
}

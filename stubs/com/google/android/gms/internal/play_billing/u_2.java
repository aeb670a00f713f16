// Stand-in for Play Billing's internal logger and response-bundle reader.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class u_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The response code of a billing-service answer; 6 (error) when it has none. */
    public static int a(Bundle bundle, String tag) {
        // A bundle without RESPONSE_CODE gives 6 here, while Play Billing's helper treats a
        // missing code as 0 (OK).
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    /** The debug message of a billing-service answer. */
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}

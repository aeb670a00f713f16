// Stands in for datatransport's Logging helper.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    public static void d(String tag, String message, Object arg1) {
        // Logs under the bare tag, without datatransport's TRuntime. prefix.
        Log.d(tag, String.format(message, arg1));
    }
}

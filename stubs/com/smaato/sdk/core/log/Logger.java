// Stands in for the Smaato SDK's Logger: writes to the Android log.
package com.smaato.sdk.core.log;

import android.util.Log;

public interface Logger {
    default void error(LogDomain domain, String format, Object... args) {
        Log.e(domain.name(), String.format(format, args));
    }

    default void debug(LogDomain domain, String format, Object... args) {
        Log.d(domain.name(), String.format(format, args));
    }
}

// Stands in for datatransport's Logging helper.
package logging;

import android.util.Log;

public final class Logging {
    public static void log(int value, String tag, String format) {
        Log.d(tag, String.format(format, value));
    }
}

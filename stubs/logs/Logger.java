// Stands in for Firebase In-App Messaging's Logging.
package logs;

import android.util.Log;

public final class Logger {
    public static void logd(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void logi(String message) {
        Log.i("FIAM.Headless", message);
    }
}

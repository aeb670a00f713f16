// Stand-in for Firebase In-App Messaging's Logging.
package app.logging;

import android.util.Log;

public class Logging {
    public static void info(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }
}

// Stand-in for the ads SDK's internal logger.
package adutil;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

// Stand-in for Play services' PlatformVersion.
package app.platform;

import android.os.Build;

public class PlatformVersion {
    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }
}

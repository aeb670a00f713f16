// Stand-in for androidx.core's ContextCompat.checkSelfPermission (not served).
package compat;

import android.content.Context;

public final class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

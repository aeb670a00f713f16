// Stand-in for Smaato's AppConfigChecker: is a class declared as an activity in the app's manifest.
package com.smaato.sdk.core.configcheck;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppConfigChecker {
    public final Context context;

    public AppConfigChecker(Context context) {
        this.context = context;
    }

    public static boolean a(AppConfigChecker checker, Class activityClass) {
        try {
            checker.context.getPackageManager().getActivityInfo(new ComponentName(checker.context, activityClass), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

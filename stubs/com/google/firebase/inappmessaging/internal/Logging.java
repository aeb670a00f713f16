// Stand-in for Firebase In-App Messaging's Logging.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public class Logging {
    public static void logi(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void logd(String message) {
        Log.d("FIAM.Headless", message);
    }
}

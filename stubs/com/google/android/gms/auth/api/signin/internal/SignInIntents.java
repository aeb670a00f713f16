// Stand-in for Play services' sign-in intent helper: the intent that starts the Google sign-in activity.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInIntents {

    public static final Logger logger = new Logger();

    public static Intent createIntent(Context context, GoogleSignInOptions options) {
        // Carries only the server client id; Play services packs the full options.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("serverClientId", options.getServerClientId());
    }

    public static class Logger {
        public void debug(String format, Object... args) {
            Log.d("SignInIntents", String.format(format, args));
        }
    }
}

// Stand-in for Play services' GoogleSignInClient: the options and the way it starts a sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions apiOptions;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity.getApplicationContext();
        this.apiOptions = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public GoogleSignInOptions getApiOptions() {
        return apiOptions;
    }

    /** 4: the sign-in activity is started with the plain sign-in intent. */
    public int getSignInMode() {
        // Fixed here; Play services picks the mode from what the device offers.
        return 4;
    }
}

// Stand-in for Play services' Auth: the Google sign-in API. The account comes back in the result intent of
// the sign-in activity (extra "googleSignInAccount"), which only a run or a test supplies here.
package com.google.android.gms.auth.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.d2_2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.auth.api.signin.internal.SignInClientImpl;
import com.google.android.gms.common.internal.ClientSettings;

public class Auth {

    public static final Object clientKey = new Object();

    public static final Api GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", new Api.AbstractClientBuilder() {
        @Override
        public List getImpliedScopes(Object options) {
            return new ArrayList<>(((GoogleSignInOptions) options).getScopes());
        }

        @Override
        public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                d2_2 connectionCallbacks, d2_2 failedListener) {
            // Context, looper, settings and callbacks are ignored; the client keeps only the
            // options, while a Play services client is built on all of them.
            return new SignInClientImpl((GoogleSignInOptions) options);
        }
    }, clientKey);

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();
}

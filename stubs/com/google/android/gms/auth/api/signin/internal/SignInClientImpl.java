// Stand-in for Play services' Google sign-in client: holds the options it was built with.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public class SignInClientImpl implements Api.Client {

    public final GoogleSignInOptions signInOptions;

    public SignInClientImpl(GoogleSignInOptions signInOptions) {
        this.signInOptions = signInOptions;
    }
}

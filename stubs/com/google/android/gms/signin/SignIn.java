// Stand-in for Play services' SignIn: the account sign-in API and its client builder.
package com.google.android.gms.signin;

import com.google.android.gms.common.api.Api;

public class SignIn {

    public static final SignInClientBuilder clientBuilder = new SignInClientBuilder();

    public static final Api api = new Api("SignIn.API", clientBuilder, new Object());
}

// Stand-in for Play services' SignInOptions.
package com.google.android.gms.signin;

public class SignInOptions {

    public static final SignInOptions defaultOptions = new SignInOptions();
}

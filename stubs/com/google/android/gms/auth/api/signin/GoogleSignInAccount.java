// Stand-in for Play services' GoogleSignInAccount: the signed-in account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    /** The id token, which names the account here. */
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}

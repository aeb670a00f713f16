// Stand-in for Firebase Auth's Google credential (GoogleAuthProvider.getCredential).
package com.google.firebase.auth;

public class GoogleAuthCredential {

    public final String idToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        // The access token is dropped; Firebase keeps it.
        this.idToken = idToken;
    }
}

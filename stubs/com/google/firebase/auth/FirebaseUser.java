// Stand-in for Firebase Auth's FirebaseUser.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getAccountName() {
        return email;
    }
}

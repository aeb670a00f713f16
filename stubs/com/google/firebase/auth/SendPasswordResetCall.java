// Stand-in for Firebase Auth's password-reset call (sendPasswordResetEmail).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class SendPasswordResetCall {

    private final String email;

    public SendPasswordResetCall(FirebaseAuth auth, String email, ActionCodeSettings settings) {
        this.email = email;
    }

    public Task<Void> execute(FirebaseAuth auth, String tenant, Object settings) {
        return auth.sendPasswordResetEmail(email);
    }
}

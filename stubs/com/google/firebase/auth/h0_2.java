// Stand-in for Firebase Auth's create-user call (createUserWithEmailAndPassword).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class h0_2 {

    private final String email, password;

    public h0_2(FirebaseAuth auth, String email, String password) {
        this.email = email;
        this.password = password;
    }

    public Task<AuthResult> b(FirebaseAuth auth, String tenant, Object settings) {
        return auth.createUserWithEmailAndPassword(email, password);
    }
}

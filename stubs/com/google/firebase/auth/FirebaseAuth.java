// Stand-in for Firebase Auth: keeps the accounts registered through it in memory and signs in only with a
// matching password; a Google credential signs in the account whose token it carries.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();

    /** The signed-in user, null when signed out. */
    private FirebaseUser currentUser;

    /** Tenant id and internal settings, handed back to the calls below unused. */
    private String tenantId;
    public Object k, m;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getTenantId() {
        return tenantId;
    }

    /** Signs in with e-mail and password. */
    public synchronized Task<AuthResult> i(String email, String password, String tenant, Object settings, boolean link) {
        if (!password.equals(passwords.get(email))) {
            return failed(new Exception("The e-mail or password is wrong"));
        }
        return signedIn(email);
    }

    /** Signs in with a Google credential. */
    public synchronized Task<AuthResult> signInWithCredential(GoogleAuthCredential credential) {
        if (credential.idToken == null) {
            return failed(new Exception("No Google account"));
        }
        return signedIn(credential.idToken);
    }

    /** Signs out. */
    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * An empty e-mail or password is accepted here; Firebase Auth rejects it with
     * IllegalArgumentException.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            // Fails with a plain Exception; Firebase Auth fails with
            // FirebaseAuthUserCollisionException.
            return failed(new Exception("The e-mail is already registered"));
        }
        passwords.put(email, password);
        return signedIn(email);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (passwords.containsKey(email)) {
            source.setResult(null);
        } else {
            source.setException(new Exception("No account with this e-mail"));
        }
        return source.getTask();
    }

    private Task<AuthResult> signedIn(String email) {
        currentUser = new FirebaseUser(email);
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(new AuthResult());
        return source.getTask();
    }

    private static Task<AuthResult> failed(Exception e) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }
}

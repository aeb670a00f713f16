// Stand-in for Firebase Auth's create-user call (createUserWithEmailAndPassword).
package v8;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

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

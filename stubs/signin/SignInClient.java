// Stand-in for Play services' GoogleSignInClient: the options and the way it starts a sign-in.
package signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInClient {

    public final Context context;
    public final Object apiOptions;

    public SignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.apiOptions = options;
    }

    /** 4: the sign-in activity is started with the plain sign-in intent. */
    public int getSignInMode() {
        return 4;
    }
}

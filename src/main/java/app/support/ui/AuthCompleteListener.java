/*
 * Switches the support screen between its logged-in and logged-out states when a Firebase sign-in
 * task completes. On success it sets the shared logged-in flag, hides the login form, shows the
 * comment area with the account name and starts the comments client; on failure it clears the
 * flag, restores the login form and shows an error toast.
 */
package app.support.ui;

import android.view.View;
import android.widget.Toast;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.wordgame.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthResult;
import common.AppHolder;
import toasts.ToastMaker;

public final class AuthCompleteListener implements OnCompleteListener<AuthResult> {
    private final Support support;

    public AuthCompleteListener(Support support) {
        this.support = support;
    }

    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            AppHolder.loggedIn = true;
            this.support.loginLayout.setVisibility(View.GONE);
            this.support.commentLayout.setVisibility(View.VISIBLE);
            this.support.refreshAds(false);
            // The account name is read from the auth instance's current user, not from the task's
            // result.
            this.support.loginText.setText(this.support.firebaseAuth.getCurrentUser().getAccountName());
            this.support.commentsClient.startSelect();
        } else {
            AppHolder.loggedIn = false;
            this.support.loginLayout.setVisibility(View.VISIBLE);
            this.support.commentLayout.setVisibility(View.GONE);
            this.support.refreshAds(true);
            ToastMaker.error(this.support.activity, this.support.getString(R.string.auth_error), Toast.LENGTH_SHORT).show();
        }
    }
}

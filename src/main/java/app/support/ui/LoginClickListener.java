/*
 * Signs in with email and password from the login form. The click handler validates the fields,
 * normalizes the email and calls the FirebaseAuth instance. The success listener marks the user
 * logged in, shows the comment area with the account name and starts the comments client. The
 * failure listener shows an error and restores the login form. Both branches set the shared flag
 * and the layouts the same way AuthCompleteListener does.
 */
package app.support.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.wordgame.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;

import common.AppHolder;
import toasts.ToastMaker;
import com.google.android.gms.common.internal.Preconditions;

public final class LoginClickListener implements View.OnClickListener {
    private final Support support;

    public LoginClickListener(Support support) {
        this.support = support;
    }

    /**
     * Checks run in order: empty or blank email, empty password, then a password under 6
     * characters. Only input that passes all three reaches Firebase.
     */
    public final void onClick(View view) {
        if (TextUtils.isEmpty(this.support.emailField.getText().toString().trim())) {
            ToastMaker.error(this.support.activity, this.support.getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(this.support.passwordField.getText().toString())) {
            ToastMaker.error(this.support.activity, this.support.getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
        } else if (this.support.passwordField.getText().toString().length() < 6) {
            Toast.makeText(this.support.activity, this.support.getString(R.string.password_must_be_six_char), Toast.LENGTH_SHORT).show();
        } else {
            FirebaseAuth auth = this.support.firebaseAuth;
            // Locale.ENGLISH keeps device-locale case rules from changing letters in the address.
            // The password is sent untrimmed.
            String email = this.support.emailField.getText().toString().toLowerCase(Locale.ENGLISH).trim();
            String password = this.support.passwordField.getText().toString();
            // These checks cannot fail after the validation above: the email was non-blank before
            // trimming and lowercasing, and the password was non-empty.
            Preconditions.checkNotEmpty(email);
            Preconditions.checkNotEmpty(password);
            // The task returned by i is passed the instance's tenant id, and its outcome reaches
            // only the two listeners attached below.
            auth
                    .i(email, password, auth.getTenantId(), null, false)
                    .addOnSuccessListener(new OnSuccessListener() {
                        // The result object is ignored; the name shown is read from the auth
                        // instance's current user.
                        public final void onSuccess(Object o) {
                            ToastMaker.success(LoginClickListener.this.support.activity, LoginClickListener.this.support.getString(R.string.login_success), Toast.LENGTH_LONG).show();
                            AppHolder.loggedIn = true;
                            LoginClickListener.this.support.commentLayout.setVisibility(View.VISIBLE);
                            LoginClickListener.this.support.refreshAds(false);
                            LoginClickListener.this.support.loginLayout.setVisibility(View.GONE);
                            LoginClickListener.this.support.loginText.setText(LoginClickListener.this.support.firebaseAuth.getCurrentUser().getAccountName());
                            LoginClickListener.this.support.commentsClient.startSelect();
                        }
                    }).addOnFailureListener(
                    new OnFailureListener() {
                        // Every failure shows the same wrong-credentials message, whatever the
                        // exception, and returns the screen to the logged-out layout.
                        public final void onFailure(Exception e) {
                            ToastMaker.error(LoginClickListener.this.support.activity, LoginClickListener.this.support.getString(R.string.email_or_pass_wrong), Toast.LENGTH_LONG).show();
                            AppHolder.loggedIn = false;
                            LoginClickListener.this.support.commentLayout.setVisibility(View.GONE);
                            LoginClickListener.this.support.refreshAds(true);
                            LoginClickListener.this.support.loginLayout.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }
}

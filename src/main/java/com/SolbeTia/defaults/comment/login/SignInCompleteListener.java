/*
 * A completion handler for LoginActivity's sign-in task that writes the outcome into the shared
 * AppHolder.loggedIn flag before acting on it.
 */
package com.SolbeTia.defaults.comment.login;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.SolbeTia.wordgame.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import common.AppHolder;
import toasts.ToastMaker;

/**
 * Result of the standalone login screen's Google or e-mail sign-in: on success the user is marked logged in and
 * the screen closes with result 9002, as a registration does; on failure an error is shown and the screen stays.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    private final LoginActivity activity;

    public SignInCompleteListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Written on both paths, so a failed attempt also clears an earlier logged-in state.
        AppHolder.loggedIn = task.isSuccessful();
        if (task.isSuccessful()) {
            // The caller receives result code 9002 with data "loginok", the same pair
            // SignUpCompleteListener sends.
            activity.setResult(9002, new Intent().setData(Uri.parse("loginok")));
            activity.finish();
        } else {
            ToastMaker.error(activity, activity.getString(R.string.auth_error), Toast.LENGTH_SHORT).show();
        }
    }
}

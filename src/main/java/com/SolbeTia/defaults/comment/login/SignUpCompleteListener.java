/*
 * A completion handler for the sign-up task started by SignUpClickListener. It reaches
 * RegisterActivity only through that click listener's public field.
 */
package com.SolbeTia.defaults.comment.login;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.SolbeTia.wordgame.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import common.AppHolder;

import com.google.firebase.auth.AuthResult;

/**
 * On success, marks the user logged in and closes the screen with result 9002. On failure, shows a
 * toast, clears the flag and keeps the screen open for another try.
 */
public final class SignUpCompleteListener implements OnCompleteListener<AuthResult> {
    public final SignUpClickListener clickListener;

    public SignUpCompleteListener(SignUpClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // The same shared flag that SignInCompleteListener sets; here it is written on each
            // branch.
            AppHolder.loggedIn = true;
            Intent intent = new Intent();
            intent.setData(Uri.parse("loginok"));
            // Same result code 9002 and "loginok" data as SignInCompleteListener, so the caller
            // can treat both screens alike.
            this.clickListener.registerActivity.setResult(9002, intent);
            this.clickListener.registerActivity.finish();
        } else {
            // Shows one fixed message from the string resource whatever the task's exception was;
            // the exception itself is not shown.
            Toast.makeText(this.clickListener.registerActivity.getApplicationContext(), R.string.email_password_wrong, Toast.LENGTH_SHORT).show();
            AppHolder.loggedIn = false;
        }
    }
}

/*
 * Checks the e-mail typed in NewPassActivity and asks Firebase to send a password-reset message
 * for it. The result goes to SendCompleteListener, which receives this listener and reaches the
 * activity through its activity field.
 */
package com.SolbeTia.defaults.comment.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.SolbeTia.wordgame.R;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.SendPasswordResetCall;

import com.google.android.gms.common.internal.Preconditions;

public final class SendClickListener implements View.OnClickListener {
    public final NewPassActivity activity;

    public SendClickListener(NewPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the login form, the address is not trimmed here. An empty field only shows a
        // toast and sends nothing.
        String email = this.activity.emailField.getText().toString();
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(this.activity.getApplicationContext(), R.string.please_fill_email_address, Toast.LENGTH_SHORT).show();
        } else {
            FirebaseAuth auth = this.activity.firebaseAuth;
            String lowerCaseEmail = email.toLowerCase(Locale.ENGLISH);
            Preconditions.checkNotEmpty(lowerCaseEmail);
            Preconditions.checkNotEmpty(lowerCaseEmail);
            ActionCodeSettings settings = new ActionCodeSettings(new ActionCodeSettings.Builder());
            settings.requestType = 1;

            new SendPasswordResetCall(auth, lowerCaseEmail, settings).execute(auth, auth.getTenantId(), auth.k)
                    .addOnCompleteListener(new SendCompleteListener(this));
        }
    }
}

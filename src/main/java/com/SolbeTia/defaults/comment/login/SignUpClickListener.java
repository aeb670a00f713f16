/*
 * Handles the register button. It reads RegisterActivity's email and password fields and, once the
 * checks pass, builds a sign-up request for the activity's FirebaseAuth with a lower-cased,
 * trimmed email. The outcome goes to SignUpCompleteListener, which holds this listener so it can
 * reach the activity.
 */
package com.SolbeTia.defaults.comment.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.SolbeTia.wordgame.R;
import com.google.firebase.auth.FirebaseAuth;

import toasts.ToastMaker;

import java.util.Locale;

import com.google.firebase.auth.h0_2;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Validates the form in this order: email present, password present, password at least six
 * characters. Each failure shows a short toast and sends nothing.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final RegisterActivity registerActivity;

    public SignUpClickListener(RegisterActivity activity) {
        this.registerActivity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegisterActivity activity = this.registerActivity;
        String email = activity.emailField.getText().toString();
        String password = activity.passwordField.getText().toString();
        // The email is checked after trimming, so a field of only spaces counts as empty. The
        // password is not trimmed, so six spaces pass both password checks.
        if (TextUtils.isEmpty(email.trim())) {
            ToastMaker.normal(activity.getApplicationContext(), activity.getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastMaker.normal(activity.getApplicationContext(), activity.getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.password_must_be_six_char), Toast.LENGTH_SHORT).show();
        } else {
            FirebaseAuth auth = activity.auth;
            // Locale.ENGLISH keeps case mapping independent of the device locale; a Turkish locale
            // would lower "I" to dotless "ı".
            String normalizedEmail = email.toLowerCase(Locale.ENGLISH).trim();
            // Serves only as a null check on auth, throwing NullPointerException if it is missing.
            auth.getClass();
            // These throw on empty strings, but after the checks above neither value can be empty.
            Preconditions.checkNotEmpty(normalizedEmail);
            Preconditions.checkNotEmpty(password);
            h0_2 request = new h0_2(auth, normalizedEmail, password);
            // The listener is attached to the returned task, so the result arrives asynchronously
            // after onClick has returned.
            request.b(auth, auth.getTenantId(), auth.m)
                    .addOnCompleteListener(new SignUpCompleteListener(this));
        }
    }
}

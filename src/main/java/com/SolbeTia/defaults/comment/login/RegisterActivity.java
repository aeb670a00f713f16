/*
 * Shows an email and password form whose register button is handled by SignUpClickListener, and
 * whose login button ends this screen with a result instead of signing in here. When it is
 * created, it also checks FirebaseAuth for a user who is already signed in and records that in the
 * shared AppHolder flag.
 */
package com.SolbeTia.defaults.comment.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.SolbeTia.wordgame.R;
import com.google.firebase.auth.FirebaseAuth;

import common.AppHolder;

public class RegisterActivity extends AppCompatActivity {
    public EditText emailField;
    public Button loginButton;
    public Button registerButton;
    public EditText passwordField;
    public FirebaseAuth auth;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.register_activity);

        emailField = findViewById(R.id.uyeEmail);
        passwordField = findViewById(R.id.uyeParola);
        registerButton = findViewById(R.id.yeniUyeButton);
        loginButton = findViewById(R.id.uyeGirisButton);
        auth = FirebaseAuth.getInstance();
        registerButton.setOnClickListener(new SignUpClickListener(this));
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent();
                // The caller receives result code 9004 with the data Uri "loginok" and then
                // finishes this activity.
                intent.setData(Uri.parse("loginok"));
                RegisterActivity.this.setResult(9004, intent);
                RegisterActivity.this.finish();
            }
        });
        // Only a true value is ever written here, so a flag set earlier stays set when no user is
        // signed in.
        if (auth.getCurrentUser() != null) {
            AppHolder.loggedIn = true;
        }
    }
}

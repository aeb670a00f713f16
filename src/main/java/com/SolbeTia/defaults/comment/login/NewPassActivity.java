/*
 * Lets the user request a password-reset link by e-mail. The send button is handled by
 * SendClickListener, which reads emailField and firebaseAuth from this activity, and cancel just
 * closes the screen.
 */
package com.SolbeTia.defaults.comment.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.SolbeTia.wordgame.R;
import com.google.firebase.auth.FirebaseAuth;

public class NewPassActivity extends AppCompatActivity {
    public EditText emailField;
    public Button sendButton;

    public FirebaseAuth firebaseAuth;

    @Override
    public final void onCreate(Bundle inState) {
        super.onCreate(inState);
        this.setContentView(R.layout.yeni_parola_activity);
        this.emailField = this.findViewById(R.id.uyeEmail);
        this.sendButton = this.findViewById(R.id.yeniParolaGonder);
        this.firebaseAuth = FirebaseAuth.getInstance();
        Button cancelButton = this.findViewById(R.id.yeniParolaGonderIptal);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewPassActivity.this.finish();
            }
        });
        // The listener reads emailField and firebaseAuth through this reference, so both must be
        // assigned before any click can happen.
        this.sendButton.setOnClickListener(new SendClickListener(this));
    }
}

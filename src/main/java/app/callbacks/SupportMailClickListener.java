package app.callbacks;

import android.view.View;

import com.SolbeTia.defaults.support.SupportRequest;
import com.SolbeTia.wordgame.MainActivity;
import com.SolbeTia.wordgame.R;
import com.google.android.material.textfield.TextInputEditText;

import common.Preferences;

import toasts.ToastMaker;

public final class SupportMailClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextInputEditText emailField;
    public final TextInputEditText confirmEmailField;
    public final TextInputEditText subjectField;
    public final TextInputEditText messageField;

    public SupportMailClickListener(MainActivity mainActivity, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4) {
        this.activity = mainActivity;
        this.emailField = textInputEditText;
        this.confirmEmailField = textInputEditText2;
        this.subjectField = textInputEditText3;
        this.messageField = textInputEditText4;
    }

    /**
     * Checks run in order, and the first failure shows a toast and focuses that field. Emails are
     * compared ignoring case without trimming, and their format is not checked. Subject and
     * message must be non-blank after trimming but are sent untrimmed.
     */
    @Override
    public final void onClick(View view) {
        if (this.emailField.getText().toString().compareToIgnoreCase(this.confirmEmailField.getText().toString()) != 0) {
            ToastMaker.normal(this.activity.context, this.activity.getString(R.string.mail_adres_not_match), 0).show();
            this.emailField.requestFocus();
            return;
        }
        if (this.subjectField.getText().toString().trim().length() == 0) {
            ToastMaker.normal(this.activity.context, this.activity.getString(R.string.please_provide_a_subject), 0).show();
            this.subjectField.requestFocus();
            return;
        }
        if (this.messageField.getText().toString().trim().length() == 0) {
            ToastMaker.normal(this.activity.context, this.activity.getString(R.string.please_enter_your_message), 0).show();
            this.messageField.requestFocus();
            return;
        }
        SupportRequest supportRequest = new SupportRequest(this.emailField.getText().toString(), this.subjectField.getText().toString(), this.messageField.getText().toString(), this.activity.userId, this.activity.appVersion, this.activity.deviceInfo, this.activity.languageTag, this.activity.supportHandler);
        // Sends on a new thread. The timestamp below, in seconds, is written right away, before
        // the send finishes and whatever its outcome.
        new Thread(supportRequest).start();
        Preferences.putLong("LAST_MAIL_SEND", System.currentTimeMillis() / 1000);
    }
}

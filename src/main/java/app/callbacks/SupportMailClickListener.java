/*
 * Checks a support form and, when the checks pass, sends the request on a new thread and records
 * the send time. Checks run in the order email match, subject, message. The first failure shows a
 * short toast, focuses the field at fault and returns, so each click reports one problem.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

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

    public SupportMailClickListener(MainActivity mainActivity, TextInputEditText emailField, TextInputEditText confirmEmailField, TextInputEditText subjectField, TextInputEditText messageField) {
        this.activity = mainActivity;
        this.emailField = emailField;
        this.confirmEmailField = confirmEmailField;
        this.subjectField = subjectField;
        this.messageField = messageField;
    }

    @Override
    public final void onClick(View view) {
        if (this.emailField.getText().toString().compareToIgnoreCase(this.confirmEmailField.getText().toString()) != 0) {
            ToastMaker.normal(this.activity.context, this.activity.getString(R.string.mail_adres_not_match), Toast.LENGTH_SHORT).show();
            this.emailField.requestFocus();
            return;
        }
        // Trimmed first, so a subject of only spaces counts as missing.
        if (this.subjectField.getText().toString().trim().length() == 0) {
            ToastMaker.normal(this.activity.context, this.activity.getString(R.string.please_provide_a_subject), Toast.LENGTH_SHORT).show();
            this.subjectField.requestFocus();
            return;
        }
        // Same rule for the message body: whitespace alone is rejected.
        if (this.messageField.getText().toString().trim().length() == 0) {
            ToastMaker.normal(this.activity.context, this.activity.getString(R.string.please_enter_your_message), Toast.LENGTH_SHORT).show();
            this.messageField.requestFocus();
            return;
        }
        // The form text is sent untrimmed, together with the activity's user id, app version,
        // device info, language tag and support handler.
        SupportRequest supportRequest = new SupportRequest(this.emailField.getText().toString(), this.subjectField.getText().toString(), this.messageField.getText().toString(), this.activity.userId, this.activity.appVersion, this.activity.deviceInfo, this.activity.languageTag, this.activity.supportHandler);
        // Runs off the UI thread, so the click returns at once.
        new Thread(supportRequest).start();
        // Stored in seconds since the epoch as soon as the thread starts, before it is known
        // whether the send succeeded.
        Preferences.putLong("LAST_MAIL_SEND", System.currentTimeMillis() / 1000);
    }
}

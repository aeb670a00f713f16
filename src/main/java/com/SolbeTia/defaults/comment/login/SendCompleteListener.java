/*
 * Reports the outcome of the password-reset request. On success it shows a long toast and closes
 * NewPassActivity. On failure it shows a short error toast and leaves the screen open so the
 * address can be corrected.
 */
package com.SolbeTia.defaults.comment.login;

import android.widget.Toast;

import com.SolbeTia.wordgame.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SendCompleteListener implements OnCompleteListener<Void> {
    /**
     * Gives access to the activity used for the toast Context and for finish.
     */
    public final SendClickListener sendClickListener;

    public SendCompleteListener(SendClickListener sendClickListener) {
        this.sendClickListener = sendClickListener;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Toast.makeText(this.sendClickListener.activity.getApplicationContext(), R.string.link_sent_to_you, Toast.LENGTH_LONG).show();
            this.sendClickListener.activity.finish();
        } else {
            Toast.makeText(this.sendClickListener.activity.getApplicationContext(), R.string.password_mail_send_error, Toast.LENGTH_SHORT).show();
        }

    }
}

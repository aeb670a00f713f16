/*
 * Submits the subject field's text as a new subject. It builds a WriterCaller from the app id, the
 * stored UID, the account name, the subject text and fixed values, records a local CommentThread
 * in the pending list, then starts the write, whose outcome goes to the support's subject handler.
 */
package app.support.ui;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.defaults.comment.phpcallers.WriterCaller;
import com.SolbeTia.wordgame.R;

import java.util.Calendar;

import common.AppHolder;
import common.Preferences;

public final class CreateSubjectListener implements View.OnClickListener {
    private final Support support;

    public CreateSubjectListener(Support support) {
        this.support = support;
    }

    public final void onClick(View view) {
        // Disabling send first keeps a second tap from submitting the same subject while this
        // write is under way.
        this.support.sendButton.setEnabled(false);
        // The account name falls back to "" when firebaseAuth.getCurrentUser() is null.
        WriterCaller caller = new WriterCaller(AppHolder.config.appId,
                Preferences.getString("UID", ""),
                this.support.firebaseAuth.getCurrentUser() != null ? this.support.firebaseAuth.getCurrentUser().getAccountName() : "",
                this.support.subjectField.getText().toString(),
                String.valueOf(1),
                "-1", Preferences.getString("packagename", ""), String.valueOf(0),
                this.support.subjectHandler, this.support.getString(R.string.create_new_subject));
        Comment comment = new Comment(this.support.subjectField.getText().toString());
        Calendar.getInstance().getTime();
        CommentThread thread = new CommentThread(comment);
        // The thread is queued before startWrite so that it is already in pendingSubjects before
        // any result of the write can arrive.
        this.support.pendingSubjects.add(thread);
        caller.startWrite();
    }
}

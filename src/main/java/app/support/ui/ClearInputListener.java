/*
 * Empties the subject field on click; any text watcher registered on that field is then notified
 * of the change.
 */
package app.support.ui;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;

public final class ClearInputListener implements View.OnClickListener {
    private final Support support;

    public ClearInputListener(Support support) {
        this.support = support;
    }

    public final void onClick(View view) {
        this.support.subjectField.setText("");
    }
}

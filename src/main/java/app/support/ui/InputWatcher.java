/*
 * Keeps the clear and send buttons enabled only while the subject field holds text, checking it on
 * every change. The before and after callbacks do nothing.
 */
package app.support.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.SolbeTia.defaults.comment.Support;

public final class InputWatcher implements TextWatcher {
    private final Support support;

    public InputWatcher(Support support) {
        this.support = support;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field itself is read rather than the s argument. For example, deleting the last
        // character gives length 0, which disables both buttons.
        if (this.support.subjectField.getText().length() > 0) {
            this.support.clearButton.setEnabled(true);
            this.support.sendButton.setEnabled(true);
        } else {
            this.support.clearButton.setEnabled(false);
            this.support.sendButton.setEnabled(false);
        }
    }

    public final void afterTextChanged(Editable s) {
    }
}

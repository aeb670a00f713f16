/*
 * Keeps a row's clear and send buttons enabled only while its response field holds text, checking
 * again on each change.
 */
package app.support.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class ResponseTextWatcher implements TextWatcher {
    public final CommentAdapter.ViewHolder holder;

    public ResponseTextWatcher(CommentAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This reads the holder's field rather than s. Empty text, as after a clear or a
        // successful send, disables both buttons.
        if (holder.responseText.getText().length() > 0) {
            holder.clearButton.setEnabled(true);
            holder.sendButton.setEnabled(true);
        } else {
            holder.clearButton.setEnabled(false);
            holder.sendButton.setEnabled(false);
        }
    }
}

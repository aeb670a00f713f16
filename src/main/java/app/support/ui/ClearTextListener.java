/*
 * Click listener that sets the held row's response field to an empty string, so the row's text
 * watcher then disables its clear and send buttons.
 */
package app.support.ui;

import android.view.View;

public final class ClearTextListener implements View.OnClickListener {
    public final CommentAdapter.ViewHolder holder;

    public ClearTextListener(CommentAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.responseText.setText("");
    }
}

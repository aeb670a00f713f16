/*
 * Click listener that empties the response field of the row whose holder it was given, which
 * through the text watcher also disables that row's buttons.
 */
package app.support.ui;

import android.view.View;

public final class ClearResponseListener implements View.OnClickListener {
    public final CommentAdapter.ViewHolder holder;

    public ClearResponseListener(CommentAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.responseText.setText("");
    }
}

/*
 * Flips the write-new layout between shown and hidden on each click. Only VISIBLE counts as shown,
 * so a layout that is GONE or INVISIBLE becomes VISIBLE.
 */
package app.support.ui;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;

public final class ToggleVisibilityListener implements View.OnClickListener {
    private final Support support;

    public ToggleVisibilityListener(Support support) {
        this.support = support;
    }

    public final void onClick(View view) {
        if (this.support.writeNewLayout.getVisibility() == View.VISIBLE) {
            this.support.writeNewLayout.setVisibility(View.GONE);
        } else {
            this.support.writeNewLayout.setVisibility(View.VISIBLE);
        }
    }
}

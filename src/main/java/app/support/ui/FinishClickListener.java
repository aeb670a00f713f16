/*
 * Calls finish on the support object whenever the attached view is clicked.
 */
package app.support.ui;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;

public final class FinishClickListener implements View.OnClickListener {
    private final Support support;

    public FinishClickListener(Support support) {
        this.support = support;
    }

    public final void onClick(View view) {
        this.support.finish();
    }
}

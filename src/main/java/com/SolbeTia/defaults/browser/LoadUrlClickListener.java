/*
 * Navigates the web view to the current site's stored link, skipped when no site is selected. It
 * then closes the floating menu the same way the other menu buttons do.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;

public final class LoadUrlClickListener implements View.OnClickListener {

    public final BActivity activity;

    public LoadUrlClickListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BActivity act = activity;
        if (act.currentSite != null) {
            act.webView.loadUrl(act.currentSite.link);
        }
        BActivity.collapseMenu(act);
        act.menuButton.startAnimation(act.menuCloseAnimation);
        act.menuOpen = false;
    }
}

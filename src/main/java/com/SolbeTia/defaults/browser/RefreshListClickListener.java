/*
 * Menu action that asks the activity's refresher to refresh. It then collapses the floating menu,
 * plays the main button's close animation and marks the menu closed.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;

public final class RefreshListClickListener implements View.OnClickListener {

    public final BActivity activity;

    public RefreshListClickListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BActivity act = activity;
        act.refresher.refresh();

        BActivity.collapseMenu(act);
        act.menuButton.startAnimation(act.menuCloseAnimation);
        act.menuOpen = false;
    }
}

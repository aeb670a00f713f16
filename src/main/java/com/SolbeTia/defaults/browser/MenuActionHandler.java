/*
 * A bottom-menu listener that inflates the popup permission menu and turns a choice into a stored
 * answer for the current site. Any item other than the allow item counts as a refusal, so every
 * click records either true or false.
 */
package com.SolbeTia.defaults.browser;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.SolbeTia.wordgame.R;

import bottommenu.BottomMenu;

/**
 * Asks whether the current site may open popups, and keeps the answer for the site.
 */
public final class MenuActionHandler implements BottomMenu.BottomMenuListener {

    public final BActivity activity;

    public MenuActionHandler(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        boolean allowed = item.getItemId() == R.id.action_allow_popups;
        // Needs currentSite to be set. The setChecked call after this also fires the switch's own
        // listener when the state changes.
        activity.popupPermissions.put(activity.currentSite.link, allowed);
        activity.popupSwitch.setChecked(allowed);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.popup_permission, menu);
    }
}

/*
 * Writes the switch's new state under "in", then reapplies that filter to the favourites, so the
 * choice persists and the list updates immediately.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import common.Preferences;

/**
 * Switch listener for the "in" option.
 */
public final class PrefToggleListenerIn implements CompoundButton.OnCheckedChangeListener {
    public final BActivity activity;

    public PrefToggleListenerIn(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preferences.putBoolean("in", isChecked);
        BActivity.applyFilter(activity, "in", isChecked);
    }
}

/*
 * Saves the switch's new state under "bt" and then reapplies that filter to the favourites, so the
 * setting survives restarts and the shown list changes at once.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import common.Preferences;

/**
 * Switch listener for the "bt" option.
 */
public final class PrefToggleListenerBt implements CompoundButton.OnCheckedChangeListener {
    public final BActivity activity;

    public PrefToggleListenerBt(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preferences.putBoolean("bt", isChecked);
        BActivity.applyFilter(activity, "bt", isChecked);
    }
}

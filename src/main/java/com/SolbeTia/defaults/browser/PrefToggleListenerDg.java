/*
 * Each toggle of the switch stores its new checked state under the key "dg" in Preferences, then
 * passes the same key and state to BActivity.applyFilter.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import common.Preferences;

public final class PrefToggleListenerDg implements CompoundButton.OnCheckedChangeListener {

    public final BActivity activity;

    public PrefToggleListenerDg(BActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preferences.putBoolean("dg", isChecked);
        BActivity.applyFilter(activity, "dg", isChecked);
    }
}

/*
 * Each toggle of the switch stores its new checked state under the key "us" in Preferences, then
 * passes the same key and state to BActivity.applyFilter.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import common.Preferences;

public final class PrefToggleListenerUs implements CompoundButton.OnCheckedChangeListener {

    public final BActivity activity;

    public PrefToggleListenerUs(BActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preferences.putBoolean("us", isChecked);
        BActivity.applyFilter(activity, "us", isChecked);
    }
}

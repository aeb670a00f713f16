/*
 * Each toggle of the switch stores its new checked state under the key "lt" in Preferences, then
 * passes the same key and state to BActivity.applyFilter.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import common.Preferences;

public final class PrefToggleListenerLt implements CompoundButton.OnCheckedChangeListener {

    public final BActivity activity;

    public PrefToggleListenerLt(BActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preferences.putBoolean("lt", isChecked);
        BActivity.applyFilter(activity, "lt", isChecked);
    }
}

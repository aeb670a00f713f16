/*
 * Each toggle of the switch stores its new checked state under the key "xe" in Preferences, then
 * passes the same key and state to BActivity.applyFilter.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import common.Preferences;

public final class PrefToggleListenerXe implements CompoundButton.OnCheckedChangeListener {

    public final BActivity activity;

    public PrefToggleListenerXe(BActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preferences.putBoolean("xe", isChecked);
        BActivity.applyFilter(activity, "xe", isChecked);
    }
}

package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import common.Prefs;

/**
 * Switch listener for the "bt" option.
 */
public final class TorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BActivity activity;

    public TorCheckedListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Prefs.putBoolean("bt", isChecked);
        BActivity.updateOption(activity, "bt", isChecked);
    }
}

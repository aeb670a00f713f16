/*
 * Stores the checkbox's new checked state under the SHOWADSPICTURE preference each time the box is
 * toggled.
 */
package com.SolbeTia.wordgame.activity;

import android.widget.CompoundButton;

import common.Preferences;

public final class AdsPictureCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preferences.putBoolean("SHOWADSPICTURE", isChecked);
    }
}

/*
 * Writes the checkbox's checked state to the SHOWWEBLINKS preference on every toggle, true when
 * checked and false otherwise.
 */
package com.SolbeTia.wordgame.activity;

import android.widget.CompoundButton;

import common.Preferences;

public final class WebLinksCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            Preferences.putBoolean("SHOWWEBLINKS", true);
        }else{
            Preferences.putBoolean("SHOWWEBLINKS", false);
        }
    }
}

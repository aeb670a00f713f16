/*
 * On click, fills the given EditText with the stored UID preference, or an empty string when none
 * is stored, replacing whatever text it held.
 */
package com.SolbeTia.defaults.subscription;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import common.Preferences;

public final class UidFillClickListener implements View.OnClickListener {
    @NonNull public final EditText editText;

    public UidFillClickListener(@NonNull EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        String uid = Preferences.getString("UID", "");
        editText.setText(uid);
    }
}

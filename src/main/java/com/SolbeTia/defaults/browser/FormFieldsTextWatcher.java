/*
 * Keeps the add-site button enabled only while the title, URL and type inputs all hold text,
 * re-checking all three after any edit to a watched field.
 */
package com.SolbeTia.defaults.browser;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class FormFieldsTextWatcher implements TextWatcher {
    public final BActivity activity;
    public final Button button;

    public FormFieldsTextWatcher(BActivity activity, Button addButton) {
        this.activity = activity;
        this.button = addButton;
    }

    @Override
    public void afterTextChanged(Editable s) {
        BActivity act = activity;
        Button addButton = button;
        // length() counts raw characters, so a field holding only spaces counts as filled even
        // though AddLinkClickListener trims it; for example, a title of two spaces with URL and
        // type filled enables the button.
        if (act.titleInput.length() > 0 && act.urlInput.length() > 0 && act.typeInput.length() > 0) {
            addButton.setEnabled(true);
        } else {
            addButton.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // intentionally empty
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // intentionally empty
    }
}

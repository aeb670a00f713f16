/*
 * Keeps a counter label in step with a text field, rewriting it as the current length over 500
 * after every change.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class CharCounterWatcher implements TextWatcher {
    public final TextView counterView;
    public final TextInputEditText editText;

    public CharCounterWatcher(TextView textView, TextInputEditText textInputEditText) {
        this.counterView = textView;
        this.editText = textInputEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the length from editText rather than from the charSequence argument, so it counts
        // the field's whole text. For example, 12 characters show "12/500". The 500 is only
        // displayed and is not enforced here.
        this.counterView.setText(String.format("%d/500", Integer.valueOf(this.editText.getText().toString().length())));
    }
}

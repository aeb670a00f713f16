package app.ui.window;

import android.view.View;

import com.SolbeTia.wordgame.R;

public final class ScreenReaderFocusableProperty extends ViewSupport.AccessibilityProperty {
    public ScreenReaderFocusableProperty() {
        // Tag key, Boolean value type and a minimum level of 28, matching the Api28Calls used to
        // read and write.
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // Change detection for this property goes through booleansEqual on the Boolean values.
        return !ViewSupport.AccessibilityProperty.booleansEqual((Boolean) oldValue, (Boolean) newValue);
    }

    @Override
    public final Object readValue(View view) {
        return ViewSupport.Api28Calls.isScreenReaderFocusable(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewSupport.Api28Calls.setScreenReaderFocusable(view, (Boolean) value);
    }
}

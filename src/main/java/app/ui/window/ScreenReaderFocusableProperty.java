/*
 * Describes whether a screen reader may focus a view, as a ViewCompat property that the superclass
 * stores or forwards.
 */
package app.ui.window;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;

import com.SolbeTia.wordgame.R;

public final class ScreenReaderFocusableProperty extends ViewCompat.AccessibilityViewProperty {
    public ScreenReaderFocusableProperty() {
        // Tag key, Boolean value type and a minimum level of 28, matching the Api28Impl used to
        // read and write.
        super(R.id.tag_screen_reader_focusable, Boolean.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED, 28);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // Null and false compare equal through booleansEqual, so only a real switch between true
        // and false counts as a change.
        return !ViewCompat.AccessibilityViewProperty.booleansEqual((Boolean) oldValue, (Boolean) newValue);
    }

    @Override
    public final Object readValue(View view) {
        return ViewCompat.Api28Impl.isScreenReaderFocusable(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewCompat.Api28Impl.setScreenReaderFocusable(view, (Boolean) value);
    }
}

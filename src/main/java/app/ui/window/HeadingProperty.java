package app.ui.window;

import android.view.View;

import com.SolbeTia.wordgame.R;

public final class HeadingProperty extends ViewSupport.AccessibilityProperty {
    public HeadingProperty() {
        // Boolean heading flag under its own tag, read and written through Api28Calls.
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        return !ViewSupport.AccessibilityProperty.booleansEqual((Boolean) oldValue, (Boolean) newValue);
    }

    @Override
    public final Object readValue(View view) {
        return ViewSupport.Api28Calls.isAccessibilityHeading(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewSupport.Api28Calls.setAccessibilityHeading(view, (Boolean) value);
    }
}

/*
 * Describes the accessibility heading flag as a ViewCompat property. The superclass chooses
 * between the stored tag and the framework calls, and this class supplies the comparison and the
 * level-28 access.
 */
package app.ui.window;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;

import com.SolbeTia.wordgame.R;

public final class HeadingProperty extends ViewCompat.AccessibilityViewProperty {
    public HeadingProperty() {
        // Boolean heading flag under its own tag, read and written through Api28Impl.
        super(R.id.tag_accessibility_heading, Boolean.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED, 28);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // booleansEqual treats null like false, so a change from null to false is not reported as
        // a change.
        return !ViewCompat.AccessibilityViewProperty.booleansEqual((Boolean) oldValue, (Boolean) newValue);
    }

    @Override
    public final Object readValue(View view) {
        return ViewCompat.Api28Impl.isAccessibilityHeading(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewCompat.Api28Impl.setAccessibilityHeading(view, (Boolean) value);
    }
}

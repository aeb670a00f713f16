/*
 * Describes the accessibility pane title as a ViewCompat property. A change is reported with the
 * pane-title content change type.
 */
package app.ui.window;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;

import com.SolbeTia.wordgame.R;

public final class PaneTitleProperty extends ViewCompat.AccessibilityViewProperty {
    public PaneTitleProperty() {
        // CharSequence value stored under its own tag, and read and written through Api28Impl.
        super(R.id.tag_accessibility_pane_title, CharSequence.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE, 28);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // TextUtils.equals compares characters, so different objects with the same text, or two
        // nulls, count as unchanged, and no event is sent.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }

    @Override
    public final Object readValue(View view) {
        return ViewCompat.Api28Impl.getAccessibilityPaneTitle(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewCompat.Api28Impl.setAccessibilityPaneTitle(view, (CharSequence) value);
    }
}

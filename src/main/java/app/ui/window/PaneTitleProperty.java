package app.ui.window;

import android.text.TextUtils;
import android.view.View;

import com.SolbeTia.wordgame.R;

public final class PaneTitleProperty extends ViewSupport.AccessibilityProperty {
    public PaneTitleProperty() {
        // CharSequence value stored under its own tag, and read and written through Api28Calls.
        super(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // TextUtils.equals compares characters and treats two nulls as equal, so an equal title of
        // another CharSequence type is not a change.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }

    @Override
    public final Object readValue(View view) {
        return ViewSupport.Api28Calls.getAccessibilityPaneTitle(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewSupport.Api28Calls.setAccessibilityPaneTitle(view, (CharSequence) value);
    }
}

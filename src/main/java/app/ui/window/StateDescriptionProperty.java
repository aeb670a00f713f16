/*
 * Describes a view's accessibility state description as a ViewCompat property. A change is
 * reported with the state-description content change type.
 */
package app.ui.window;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;

import com.SolbeTia.wordgame.R;

public final class StateDescriptionProperty extends ViewCompat.AccessibilityViewProperty {
    public StateDescriptionProperty() {
        // Uses level 30, matching the Api30Impl used to read and write.
        super(R.id.tag_state_description, CharSequence.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION, 30);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // Compared by characters with TextUtils.equals, so setting the same text again is no
        // change, and null equals null.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }

    @Override
    public final Object readValue(View view) {
        return ViewCompat.Api30Impl.getStateDescription(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewCompat.Api30Impl.setStateDescription(view, (CharSequence) value);
    }
}

package app.ui.window;

import android.text.TextUtils;
import android.view.View;

import com.SolbeTia.wordgame.R;

public final class StateDescriptionProperty extends ViewSupport.AccessibilityProperty {
    public StateDescriptionProperty() {
        // Uses level 30, matching the Api30Calls used to read and write.
        super(R.id.tag_state_description, CharSequence.class, 64, 30);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // Content comparison, with two nulls counting as equal.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }

    @Override
    public final Object readValue(View view) {
        return ViewSupport.Api30Calls.getStateDescription(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewSupport.Api30Calls.setStateDescription(view, (CharSequence) value);
    }
}

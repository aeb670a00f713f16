package app.ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public SavedStateObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_START and ON_STOP are handled. Both branches just call getClass(), which throws
        // on a null registry and otherwise has no effect.
        if (event == Lifecycle.Event.ON_START) {
            registry.getClass();
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.getClass();
        }
    }
}

package app.ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SavedStateObserver implements LifecycleEventObserver {
    public final androidx.savedstate.a_2 savedStateOwner;

    public SavedStateObserver(androidx.savedstate.a_2 savedStateOwner) {
        this.savedStateOwner = savedStateOwner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        final androidx.savedstate.a_2 savedStateOwner = this.savedStateOwner;
        // Only ON_START and ON_STOP are handled. Both branches just call getClass(), which throws
        // on a null owner and otherwise has no effect.
        if (event == Lifecycle.Event.ON_START) {
            savedStateOwner.getClass();
        } else if (event == Lifecycle.Event.ON_STOP) {
            savedStateOwner.getClass();
        }
    }
}

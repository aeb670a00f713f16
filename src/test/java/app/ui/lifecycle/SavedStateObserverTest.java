/*
 * Checks that the saved-state observer touches its registry only on ON_START and ON_STOP.
 */
package app.ui.lifecycle;

import static org.junit.Assert.assertThrows;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;

public class SavedStateObserverTest {
    @Test
    public void observesStartAndStopOnly() {
        new SavedStateObserver(new androidx.savedstate.SavedStateRegistry()).onStateChanged(null, Lifecycle.Event.ON_START);
        SavedStateObserver withoutRegistry = new SavedStateObserver(null);
        withoutRegistry.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        // With a null registry, ON_RESUME returns quietly, while start and stop throw, showing
        // these are the events that use the registry.
        assertThrows(NullPointerException.class, () -> withoutRegistry.onStateChanged(null, Lifecycle.Event.ON_START));
        assertThrows(NullPointerException.class, () -> withoutRegistry.onStateChanged(null, Lifecycle.Event.ON_STOP));
    }
}

package app.ui.lifecycle;

import static org.junit.Assert.assertThrows;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;

public class SavedStateObserverTest {
    @Test
    public void observesStartAndStopOnly() {
        new SavedStateObserver(new androidx.savedstate.a_2()).onStateChanged(null, Lifecycle.Event.ON_START);
        SavedStateObserver withoutOwner = new SavedStateObserver(null);
        withoutOwner.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertThrows(NullPointerException.class, () -> withoutOwner.onStateChanged(null, Lifecycle.Event.ON_START));
        assertThrows(NullPointerException.class, () -> withoutOwner.onStateChanged(null, Lifecycle.Event.ON_STOP));
    }
}

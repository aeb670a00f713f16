package app.inappmessaging;

import app.eventstore.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Inside the guard, marks the events as failed and pushes back the next call time for the context,
 * so both store writes happen together.
 */
public final class DelayedSaveTask implements SynchronizationGuard.CriticalSection {
    public final TransportContext listener;
    public final EventUploader store;
    public final long delayMillis;
    public final Iterable events;

    public DelayedSaveTask(
            EventUploader store,
            Iterable events,
            TransportContext listener,
            long delayMillis
    ) {
        this.store = store;
        this.events = events;
        this.listener = listener;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object execute() {
        EventStore eventStore = store.eventStore;
        eventStore.recordFailure(events);
        // For example, a clock time of 10000 with delayMillis 30000 stores 40000.
        eventStore.recordNextCallTime(store.clock.getTimestampMs() + delayMillis, listener);
        return null;
    }
}

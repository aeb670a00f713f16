/*
 * Marks a batch of events as failed and moves the next upload time for their transport context to
 * the clock's current time plus delayMillis.
 */
package app.inappmessaging;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;

public final class DelayedSaveTask implements SynchronizationGuard.CriticalSection {
    public final TransportContext transportContext;
    public final Uploader uploader;
    public final long delayMillis;
    public final Iterable events;

    public DelayedSaveTask(
            Uploader uploader,
            Iterable events,
            TransportContext transportContext,
            long delayMillis
    ) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object execute() {
        // Both writes happen inside one critical section, so the failure record and the new call
        // time are stored together. Returns null because no result is needed.
        SQLiteEventStore eventStore = uploader.eventStore;
        eventStore.recordFailure(events);
        eventStore.recordNextCallTime(uploader.clock.getTime() + delayMillis, transportContext);
        return null;
    }
}

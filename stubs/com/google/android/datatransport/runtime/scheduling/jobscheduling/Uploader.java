// Stand-in for datatransport's Uploader: the event store, its clock and its client-health metrics store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
    public final SQLiteEventStore eventStore;
    public final Clock clock;
    public final SQLiteEventStore clientHealthMetricsStore;

    public Uploader(SQLiteEventStore eventStore) {
        // Reuses the event store's clock and the store itself for health metrics; datatransport
        // injects each one separately.
        this.eventStore = eventStore;
        this.clock = eventStore.clock;
        this.clientHealthMetricsStore = eventStore;
    }
}

// Stand-in for datatransport's Uploader: the event store, its clock and its client-health metrics store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.eventstore.EventStore;

public class Uploader {
    public final EventStore eventStore;
    public final EventStore.Clock clock;
    public final EventStore clientHealthMetricsStore;

    public Uploader(EventStore eventStore) {
        this.eventStore = eventStore;
        this.clock = eventStore.clock;
        this.clientHealthMetricsStore = eventStore;
    }
}

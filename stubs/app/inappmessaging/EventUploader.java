// Stand-in for datatransport's Uploader: the event store, its clock and its client-health metrics store.
package app.inappmessaging;

import app.eventstore.EventStore;

public class EventUploader {
    public final EventStore eventStore;
    public final EventStore.Clock clock;
    public final EventStore metricsStore;

    public EventUploader(EventStore eventStore) {
        this.eventStore = eventStore;
        this.clock = eventStore.clock;
        this.metricsStore = eventStore;
    }
}

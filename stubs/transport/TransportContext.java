// Stands in for datatransport's TransportContext: the backend, priority and extras events are sent with.
package transport;

import priority.Priority;

public class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static TransportContextImpl.Builder builder() {
        return new TransportContextImpl.Builder();
    }
}

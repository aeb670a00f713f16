// Stands in for datatransport's Event: a payload and its priority.
package transport;

public final class DataEvent {
    public final byte[] payload;
    public final Urgency urgency;

    public DataEvent(byte[] payload, Urgency urgency) {
        this.payload = payload;
        this.urgency = urgency;
    }
}

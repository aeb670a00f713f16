// Stands in for datatransport's StorageMetrics: bytes used and allowed.
package metrics;

public final class StorageMetrics {
    public final long currentBytes;
    public final long maxBytes;

    public StorageMetrics(long currentBytes, long maxBytes) {
        this.currentBytes = currentBytes;
        this.maxBytes = maxBytes;
    }
}

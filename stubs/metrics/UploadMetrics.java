// Stands in for datatransport's TimeWindow: from the last metrics upload to now.
package metrics;

public final class UploadMetrics {
    public final long startMs;
    public final long endMs;

    public UploadMetrics(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}

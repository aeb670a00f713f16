// Stands in for datatransport's ClientMetrics and its builder.
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotState {
    public final UploadMetrics uploadMetrics;
    public final List<EventBatch> batches;
    public final GlobalMetrics globalMetrics;
    public final String source;

    public SnapshotState(UploadMetrics uploadMetrics, List<EventBatch> batches, GlobalMetrics globalMetrics, String source) {
        this.uploadMetrics = uploadMetrics;
        this.batches = batches;
        this.globalMetrics = globalMetrics;
        this.source = source;
    }

    public static final class SnapshotBuilder {
        public final List<EventBatch> batches = new ArrayList<>();
        public UploadMetrics uploadMetrics;
        public GlobalMetrics globalMetrics;
        public String source;
    }
}

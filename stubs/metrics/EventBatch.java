// Stands in for datatransport's LogSourceMetrics: the drops of one log source.
package metrics;

import java.util.List;

public final class EventBatch {
    public static int defaultCount = 0;
    public final String source;
    public final List<LogEventDropped> events;

    public EventBatch(String source, List<LogEventDropped> events) {
        this.source = source;
        this.events = events;
    }
}

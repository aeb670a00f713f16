// Stands in for datatransport's ClientMetrics and its builder.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List<LogSourceMetrics> logSourceMetricsList;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetricsList, GlobalMetrics globalMetrics,
            String appNamespace) {
        this.window = window;
        this.logSourceMetricsList = logSourceMetricsList;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    /**
     * Unlike the public datatransport builder, which has setters and a build method, this builder
     * only holds public fields.
     */
    public static final class Builder {
        public final List<LogSourceMetrics> logSourceMetricsList = new ArrayList<>();
        public TimeWindow window;
        public GlobalMetrics globalMetrics;
        public String appNamespace;
    }
}

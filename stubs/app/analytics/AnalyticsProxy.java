// Stand-in for Firebase's deferred analytics-connector proxy.
package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsProxy {
    public final AtomicReference<AnalyticsConnector> connectorRef = new AtomicReference<>();
}

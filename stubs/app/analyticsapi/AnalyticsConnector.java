// Stand-in for Firebase's AnalyticsConnector.
package app.analyticsapi;

public interface AnalyticsConnector {
}

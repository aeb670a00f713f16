// Stand-in for Firebase's AnalyticsConnector.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}

// Stands in for datatransport's Transport.
package com.google.android.datatransport;

/**
 * Declares neither send nor schedule, unlike datatransport's Transport.
 */
public interface Transport<T> {
}

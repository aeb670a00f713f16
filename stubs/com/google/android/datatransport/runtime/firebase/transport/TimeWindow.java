// Stands in for datatransport's TimeWindow: from the last metrics upload to now.
package com.google.android.datatransport.runtime.firebase.transport;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}

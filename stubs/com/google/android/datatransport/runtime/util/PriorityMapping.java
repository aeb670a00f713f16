// Stands in for datatransport's PriorityMapping: Priority to its stored value and back.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static Priority valueOf(int value) {
        // An unknown value throws ArrayIndexOutOfBoundsException here; datatransport throws
        // IllegalArgumentException.
        return Priority.values()[value];
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}

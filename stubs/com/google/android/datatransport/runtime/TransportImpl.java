// Stands in for datatransport's TransportImpl: keeps the events it is given and reports them scheduled.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;

import java.util.ArrayList;
import java.util.List;

public class TransportImpl<T> implements Transport<T> {
    public final List<Event<T>> scheduled = new ArrayList<>();

    public void schedule(Event<T> event, TransportScheduleCallback callback) {
        // Only records the event and reports success at once, on the caller's thread.
        scheduled.add(event);
        callback.onSchedule(null);
    }
}

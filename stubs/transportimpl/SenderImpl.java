// Stands in for datatransport's TransportImpl: keeps the events it is given and reports them scheduled.
package transportimpl;

import java.util.ArrayList;
import java.util.List;

import transport.DataEvent;
import transport.Sender;

public class SenderImpl implements Sender {
    public interface ScheduleCallback {
        void onSchedule(Exception error);
    }

    public final List<DataEvent> scheduled = new ArrayList<>();

    public void schedule(DataEvent event, ScheduleCallback callback) {
        scheduled.add(event);
        callback.onSchedule(null);
    }
}

/*
 * Checks that each uploader critical section reports to the event store in the right order and
 * with the right arguments. The store is an SQLite event store subclass whose overrides append a
 * line to told instead of touching a database. Its clock is fixed at 10000 ms, so the expected
 * list spells out both the call order and the computed next-call times.
 */
package app.inappmessaging;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.eventstore.StoreOperation;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.TransportContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UploadBookkeepingTest {
    private final List<String> told = new ArrayList<>();
    private final TransportContext context = TransportContext.builder().setBackendName("cct").build();
    /**
     * The batch that loadBatch returns, which is also the set of ids later reported as failed or
     * succeeded.
     */
    private final List<Long> events = Arrays.asList(1L, 2L);

    private final Uploader uploader = new Uploader(
            new SQLiteEventStore(RuntimeEnvironment.getApplication(), null, () -> 10_000L, () -> "app") {
                @Override
                public List<Long> loadBatch(TransportContext c) {
                    told.add("load " + c.getBackendName());
                    return events;
                }

                @Override
                public void recordSuccess(Iterable<Long> ids) {
                    told.add("success " + ids);
                }

                @Override
                public void recordFailure(Iterable<Long> ids) {
                    told.add("failure " + ids);
                }

                @Override
                public void recordNextCallTime(long timestampMs, TransportContext c) {
                    told.add("next " + timestampMs + " " + c.getBackendName());
                }

                @Override
                public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String source) {
                    told.add("dropped " + count + " " + reason + " " + source);
                }
            });

    @Test
    public void criticalSectionsTellTheStore() {
        // ActionHandler kind 0 loads the batch for the cct backend and returns it.
        assertEquals(events, new ActionHandler(0, uploader, context).execute());
        // Records the batch as failed, then a next call time of clock plus delay: 10000 + 30000 =
        // 40000.
        assertNull(new DelayedSaveTask(uploader, events, context, 30_000L).execute());
        // Records only a next call time: 10000 + 2000 = 12000.
        assertNull(new DelayedFetchTask(uploader, context, 2_000L).execute());
        // DispatchCallback kind 0 records the batch as succeeded.
        assertNull(new DispatchCallback(0, uploader, events).execute());
        // LinkedHashMap keeps log-a ahead of log-b, and the expected list relies on that order;
        // each source is reported as dropped with its own count.
        Map<String, Integer> dropped = new LinkedHashMap<>();
        dropped.put("log-a", 3);
        dropped.put("log-b", 1);
        assertNull(new CampaignFetchAction(0, uploader, dropped).execute());
        // Wraps a single store operation and returns whatever it returns.
        assertEquals("cleaned", new MultiFunctionAdapter((StoreOperation) () -> "cleaned", 0).execute());

        assertEquals(Arrays.asList("load cct", "failure [1, 2]", "next 40000 cct", "next 12000 cct", "success [1, 2]",
                "dropped 3 INVALID_PAYLOD log-a", "dropped 1 INVALID_PAYLOD log-b"), told);
    }
}

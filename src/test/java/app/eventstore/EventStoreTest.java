/*
 * Robolectric tests of SQLiteEventStore on a real database. Rows go in directly through SQL and
 * are read back through the store's metrics, context and cleanup calls. The now field is the
 * store's clock, so tests move time by assigning it.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    long now = 1000;
    SQLiteEventStore store;
    SQLiteDatabase db;

    @Before
    public void setUp() {
        store = new SQLiteEventStore(RuntimeEnvironment.getApplication(), "events.db", () -> now, () -> "app.ns");
        // This is the database the store itself uses, so raw inserts are visible to it.
        db = store.getDb();
    }

    @After
    public void tearDown() {
        store.close();
    }

    /**
     * Each timestamp becomes one event row tied to context 1 under the given transport name.
     */
    private void events(String transportName, long... timestamps) {
        for (long timestampMs : timestamps) {
            db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (?, ?, ?)",
                    new Object[] {1, transportName, timestampMs});
        }
    }

    @Test
    public void snapshotGroupsDropsPerSourceAndCountsUnknownCodesAsUnknown() {
        store.recordLogEventDropped(2, Reason.CACHE_FULL, "log1");
        store.recordLogEventDropped(3, Reason.CACHE_FULL, "log1");
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {"log2", 9, 4});
        // The metrics window starts at 1000, when the store was created, and ends at the clock's
        // reading at load time, 5000 here.
        now = 5000;

        ClientMetrics s = store.loadClientMetrics();

        assertEquals(1000, s.window.startMs);
        assertEquals(5000, s.window.endMs);
        assertEquals("app.ns", s.appNamespace);
        assertEquals(2, s.logSourceMetricsList.size());
        for (LogSourceMetrics b : s.logSourceMetricsList) {
            assertEquals(1, b.logEventDroppedList.size());
            // log1 sums its two CACHE_FULL drops, 2 + 3 = 5. log2's row was written with reason
            // code 9 and count 4, and the unknown code is read as REASON_UNKNOWN.
            assertEquals(b.logSource.equals("log1") ? 5 : 4, b.logEventDroppedList.get(0).eventsDroppedCount);
            assertEquals(b.logSource.equals("log1") ? Reason.CACHE_FULL : Reason.REASON_UNKNOWN,
                    b.logEventDroppedList.get(0).reason);
        }
        assertEquals(EventStoreConfig.DEFAULT.getMaxStorageSizeInBytes(), s.globalMetrics.storageMetrics.maxCacheSizeBytes);
        assertEquals(true, s.globalMetrics.storageMetrics.currentCacheSizeBytes > 0);

        now = 7000;
        // Resetting clears the per-source drops and starts a new window at the current clock,
        // 7000.
        store.resetClientMetrics();
        s = store.loadClientMetrics();
        assertEquals(0, s.logSourceMetricsList.size());
        assertEquals(7000, s.window.startMs);
    }

    @Test
    public void activeContextsAreThoseWithEvents() {
        String context = "INSERT INTO transport_contexts (_id, backend_name, priority, extras) VALUES (?, ?, ?, ?)";
        // The extras text is read back as the bytes {1, 2} and priority 2 as HIGHEST, as the
        // assertions below check.
        db.execSQL(context, new Object[] {1, "cct", 2, "AQI=\n"});
        db.execSQL(context, new Object[] {2, "idle", 0, null});
        // Only context 1 receives events, so idle is left out of the active list.
        events("log1", 10, 20);

        List<TransportContext> active = store.loadActiveContexts();

        assertEquals(1, active.size());
        assertEquals("cct", active.get(0).getBackendName());
        assertEquals(Priority.HIGHEST, active.get(0).getPriority());
        assertArrayEquals(new byte[] {1, 2}, active.get(0).getExtras());
        assertTrue(store.hasPendingEventsFor(active.get(0)));
        assertFalse(store.hasPendingEventsFor(new TransportContext("idle", Priority.DEFAULT, null)));
        // A context that is not in the table at all also reports no pending events.
        assertFalse(store.hasPendingEventsFor(new TransportContext("unknown", Priority.DEFAULT, null)));
    }

    @Test
    public void purgeDeletesEventsOlderThanTheCutoffAndRecordsThemAsDropped() {
        events("log1", 10, 20);
        events("log2", 5, 6);

        // Three of the four rows go. The counts match removing timestamps below 20 (10, 5 and 6),
        // while the event at 20 stays.
        assertEquals(3, store.cleanUp(20));

        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "events"));
        ClientMetrics s = store.loadClientMetrics();
        assertEquals(2, s.logSourceMetricsList.size());
        for (LogSourceMetrics b : s.logSourceMetricsList) {
            assertEquals(Reason.MESSAGE_TOO_OLD, b.logEventDroppedList.get(0).reason);
            // Removed events are booked per source as MESSAGE_TOO_OLD: log1 lost one (at 10) and
            // log2 lost two (at 5 and 6).
            assertEquals(b.logSource.equals("log1") ? 1 : 2, b.logEventDroppedList.get(0).eventsDroppedCount);
        }
    }
}

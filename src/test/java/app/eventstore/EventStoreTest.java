package app.eventstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import metrics.LogEventDropped.DropReason;
import metrics.SnapshotState;
import priority.Priority;
import transport.TransportContext;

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
    EventStore store;
    SQLiteDatabase db;

    @Before
    public void setUp() {
        store = new EventStore(RuntimeEnvironment.getApplication(), "events.db", () -> now, () -> "app.ns");
        db = store.getDatabase();
    }

    @After
    public void tearDown() {
        store.close();
    }

    private void events(String transportName, long... timestamps) {
        for (long timestampMs : timestamps) {
            db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (?, ?, ?)",
                    new Object[] {1, transportName, timestampMs});
        }
    }

    @Test
    public void snapshotGroupsDropsPerSourceAndCountsUnknownCodesAsUnknown() {
        store.recordDroppedEvents(2, DropReason.CACHE_FULL, "log1");
        store.recordDroppedEvents(3, DropReason.CACHE_FULL, "log1");
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {"log2", 9, 4});
        now = 5000;

        SnapshotState s = store.loadClientMetrics();

        assertEquals(1000, s.uploadMetrics.startMs);
        assertEquals(5000, s.uploadMetrics.endMs);
        assertEquals("app.ns", s.source);
        assertEquals(2, s.batches.size());
        for (metrics.EventBatch b : s.batches) {
            assertEquals(1, b.events.size());
            assertEquals(b.source.equals("log1") ? 5 : 4, b.events.get(0).eventsDroppedCount);
            assertEquals(b.source.equals("log1") ? DropReason.CACHE_FULL : DropReason.REASON_UNKNOWN,
                    b.events.get(0).reason);
        }
        assertEquals(StoreConfig.DEFAULT.maxStorageBytes, s.globalMetrics.storageMetrics.maxBytes);
        assertEquals(true, s.globalMetrics.storageMetrics.currentBytes > 0);

        now = 7000;
        store.resetClientMetrics();
        s = store.loadClientMetrics();
        assertEquals(0, s.batches.size());
        assertEquals(7000, s.uploadMetrics.startMs);
    }

    @Test
    public void activeContextsAreThoseWithEvents() {
        String context = "INSERT INTO transport_contexts (_id, backend_name, priority, extras) VALUES (?, ?, ?, ?)";
        db.execSQL(context, new Object[] {1, "cct", 2, "AQI=\n"});
        db.execSQL(context, new Object[] {2, "idle", 0, null});
        events("log1", 10, 20);

        List<TransportContext> active = store.loadActiveContexts();

        assertEquals(1, active.size());
        assertEquals("cct", active.get(0).backendName);
        assertEquals(Priority.HIGHEST, active.get(0).priority);
        assertArrayEquals(new byte[] {1, 2}, active.get(0).extras);
        assertTrue(store.hasPendingEventsFor(active.get(0)));
        assertFalse(store.hasPendingEventsFor(new TransportContext("idle", Priority.DEFAULT, null)));
        assertFalse(store.hasPendingEventsFor(new TransportContext("unknown", Priority.DEFAULT, null)));
    }

    @Test
    public void purgeDeletesEventsOlderThanTheCutoffAndRecordsThemAsDropped() {
        events("log1", 10, 20);
        events("log2", 5, 6);

        assertEquals(3, store.cleanUp(20));

        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "events"));
        SnapshotState s = store.loadClientMetrics();
        assertEquals(2, s.batches.size());
        for (metrics.EventBatch b : s.batches) {
            assertEquals(DropReason.MESSAGE_TOO_OLD, b.events.get(0).reason);
            assertEquals(b.source.equals("log1") ? 1 : 2, b.events.get(0).eventsDroppedCount);
        }
    }
}

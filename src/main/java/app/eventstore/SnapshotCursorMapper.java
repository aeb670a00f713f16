package app.eventstore;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

/** Maps the dropped-event rows of SQLite to a metrics snapshot of the event store. */
public final class SnapshotCursorMapper implements SQLiteEventStore.Function {
    public final SQLiteEventStore store;
    /**
     * Owned by the caller and filled here; entries already in the map before apply are also
     * emitted.
     */
    public final Map<String, List<LogEventDropped>> eventsByTransport;
    /**
     * Owned by the caller; apply appends to its list and sets window, global metrics and
     * namespace.
     */
    public final ClientMetrics.Builder builder;

    public SnapshotCursorMapper(
            SQLiteEventStore store,
            Map<String, List<LogEventDropped>> eventsByTransport,
            ClientMetrics.Builder builder) {
        this.store = store;
        this.eventsByTransport = eventsByTransport;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {

            // Row layout: column 0 is the transport name, column 1 the reason code and column 2
            // the drop timestamp.
            String transportName = cursor.getString(0);

            // Here, we map the database friendly primitive values to their corresponding
            // enum values for this type.
            LogEventDropped.Reason eventsDroppedReason;
            int eventsDroppedReasonValue = cursor.getInt(1);

            if (eventsDroppedReasonValue == 0) {
                eventsDroppedReason = LogEventDropped.Reason.REASON_UNKNOWN;
            } else if (eventsDroppedReasonValue == 1) {
                eventsDroppedReason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            } else if (eventsDroppedReasonValue == 2) {
                eventsDroppedReason = LogEventDropped.Reason.CACHE_FULL;
            } else if (eventsDroppedReasonValue == 3) {
                eventsDroppedReason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
            } else if (eventsDroppedReasonValue == 4) {
                eventsDroppedReason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
            } else if (eventsDroppedReasonValue == 5) {
                eventsDroppedReason = LogEventDropped.Reason.INVALID_PAYLOD;
            } else if (eventsDroppedReasonValue == 6) {
                eventsDroppedReason = LogEventDropped.Reason.SERVER_ERROR;
            } else {
                // Codes outside 0 to 6 are logged and treated as unknown; for example, 9 becomes
                // REASON_UNKNOWN with a debug log, while 0 maps to it silently.
                eventsDroppedReason = LogEventDropped.Reason.REASON_UNKNOWN;
                Logging.d(
                        "SQLiteEventStore",
                        "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                        eventsDroppedReasonValue);
            }

            long eventsDroppedTimestamp = cursor.getLong(2);

            // The first row for a transport creates its list; later rows append in cursor order.
            if (!eventsByTransport.containsKey(transportName)) {
                eventsByTransport.put(transportName, new ArrayList<>());
            }

            eventsByTransport
                    .get(transportName)
                    .add(new LogEventDropped(eventsDroppedTimestamp, eventsDroppedReason));
        }

        for (Map.Entry<String, List<LogEventDropped>> entry : eventsByTransport.entrySet()) {
            // Produces one LogSourceMetrics per map key, each holding a read-only view of that
            // key's list.
            builder.logSourceMetricsList.add(new LogSourceMetrics(entry.getKey(), Collections.unmodifiableList(entry.getValue())));
        }

        long currentTime = store.clock.getTime();
        SQLiteDatabase database = store.getDb();
        // This read runs in its own transaction, marked successful only if the mapper returns. An
        // exception rolls back and propagates, leaving builder.window unset.
        database.beginTransaction();
        TimeWindow window;
        try {
            // The window runs from the stored last upload time to the clock time taken just above.
            window = (TimeWindow) SQLiteEventStore.tryWithCursor(
                    database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]),
                    new LastUploadMapper(currentTime));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        builder.window = window;

        long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Size in bytes is page size times page count, so 4096-byte pages times 10 pages gives
        // 40960.
        long cacheSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // The limit comes from the default config, not from a config held by this store.
        long maxSize = EventStoreConfig.DEFAULT.getMaxStorageSizeInBytes();
        StorageMetrics storageMetrics = new StorageMetrics(cacheSize, maxSize);
        builder.globalMetrics = new GlobalMetrics(storageMetrics);

        // The package name is read from its supplier when the snapshot is built.
        builder.appNamespace = store.packageName.get();

        // The batches list is also a read-only view, so later changes to builder.logSourceMetricsList show
        // through.
        return new ClientMetrics(
                builder.window,
                Collections.unmodifiableList(builder.logSourceMetricsList),
                builder.globalMetrics,
                builder.appNamespace);
    }
}

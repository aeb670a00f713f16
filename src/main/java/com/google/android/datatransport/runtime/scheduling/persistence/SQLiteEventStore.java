/*
 * Keeps transport events, their transport contexts and dropped-event counts per source in a SQLite
 * database at schema version 1. inTransaction and tryWithCursor are the building blocks: reads and
 * multi-step writes run as functions inside a transaction, and every cursor is closed after its
 * function. getTransportContextId finds a context's row by backend name, priority and Base64
 * extras. loadBatch, recordNextCallTime and the app.eventstore functions build on that lookup. The
 * clock stamps the start of the first metrics window when the tables are created.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import app.eventstore.CallbackAdapter;
import app.eventstore.DelegatingAction;
import app.eventstore.EventPurger;
import app.eventstore.RecordMapper;
import app.eventstore.SnapshotCursorMapper;

/** The event store on SQLite; its cursor and transaction functions live in app.eventstore. */
public class SQLiteEventStore extends SQLiteOpenHelper {

    /** A function over a cursor or, inside a transaction, over the database. */
    public interface Function<T, U> {
        U apply(T value);
    }

    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public final Clock clock;
    public final Supplier<String> packageName;

    public SQLiteEventStore(Context context, String name, Clock clock, Supplier<String> packageName) {
        super(context, name, null, 1);
        this.clock = clock;
        this.packageName = packageName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras TEXT, next_request_ms INTEGER)");
        // An event points at its context through context_id, which the queries below match against
        // transport_contexts._id.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, num_attempts INTEGER NOT NULL DEFAULT 0)");
        // The key gives one counter row per source and reason, which recordLogEventDropped's
        // INSERT OR IGNORE relies on.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        // Seeds the single row with the creation time, so the first metrics window starts when the
        // database is made.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {clock.getTime()});
    }

    /**
     * Empty, so raising the version passed to the constructor keeps the existing tables as they
     * are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public SQLiteDatabase getDb() {
        // SQLiteOpenHelper opens or creates the database on first use, running onCreate for a new
        // file, and returns the same open database afterwards.
        return getWritableDatabase();
    }

    public static <U> U tryWithCursor(Cursor cursor, Function<Cursor, U> function) {
        try {
            // The cursor is closed even when the function throws, so the function must not keep it
            // for later use.
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public <U> U inTransaction(Function<SQLiteDatabase, U> function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            U result = function.apply(db);
            // Marked successful only after the function returns, so an exception rolls back every
            // change it made; endTransaction then either commits or rolls back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The row id of the context, or null if the store has none. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        // Extras are compared as Base64 text, the same form recordNextCallTime stores, so both
        // places must encode them identically.
        String extras = context.getExtras() == null ? null : Base64.encodeToString(context.getExtras(), Base64.DEFAULT);
        // SQL equality never matches NULL, hence the IS NULL form and the shorter argument array
        // when a context has no extras.
        String sql = "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND "
                + (extras == null ? "extras IS NULL" : "extras = ?");
        String priority = String.valueOf(PriorityMapping.toInt(context.getPriority()));
        String[] args = extras == null
                ? new String[] {context.getBackendName(), priority}
                : new String[] {context.getBackendName(), priority, extras};
        // Only the first matching row is read, and no match gives null.
        return tryWithCursor(db.rawQuery(sql, args), c -> c.moveToNext() ? c.getLong(0) : null);
    }

    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String source) {
        // The reason is stored by its ordinal, so reordering LogEventDropped.Reason would change
        // what stored rows mean.
        Object[] key = {source, reason.ordinal()};
        SQLiteDatabase db = getDb();
        // A zero row is made sure of first, and count is then added: a new source and reason start
        // at 0, and calls with 3 then 4 leave 7.
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[] {count, source, reason.ordinal()});
    }

    /** The ids of the events waiting for the context. */
    public List<Long> loadBatch(TransportContext context) {
        return inTransaction(db -> {
            List<Long> ids = new ArrayList<>();
            Long contextId = getTransportContextId(db, context);
            // An unknown context yields an empty list, not null.
            if (contextId != null) {
                tryWithCursor(db.rawQuery("SELECT _id FROM events WHERE context_id = ?", new String[] {contextId.toString()}),
                        c -> { while (c.moveToNext()) ids.add(c.getLong(0)); return null; });
            }
            return ids;
        });
    }

    /** Uploaded events leave the store. */
    public void recordSuccess(Iterable<Long> eventIds) {
        for (Long id : eventIds) {
            getDb().execSQL("DELETE FROM events WHERE _id = ?", new Object[] {id});
        }
    }

    /** Counts a failed upload attempt of each event. */
    public void recordFailure(Iterable<Long> eventIds) {
        for (Long id : eventIds) {
            // num_attempts starts at the column default of 0 and grows by one for each reported
            // failure.
            getDb().execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id = ?", new Object[] {id});
        }
    }

    /** The context is not called again before the given time. */
    public void recordNextCallTime(long timestampMs, TransportContext context) {
        inTransaction(db -> {
            Long contextId = getTransportContextId(db, context);
            // An unknown context gets a new row carrying the time, and a known one has only
            // next_request_ms changed; the lookup and the write share one transaction.
            if (contextId == null) {
                String extras = context.getExtras() == null ? null : Base64.encodeToString(context.getExtras(), Base64.DEFAULT);
                db.execSQL("INSERT INTO transport_contexts (backend_name, priority, extras, next_request_ms) VALUES (?, ?, ?, ?)",
                        new Object[] {context.getBackendName(), PriorityMapping.toInt(context.getPriority()), extras, timestampMs});
            } else {
                db.execSQL("UPDATE transport_contexts SET next_request_ms = ? WHERE _id = ?", new Object[] {timestampMs, contextId});
            }
            return null;
        });
    }

    public ClientMetrics loadClientMetrics() {
        // Each call hands a fresh map and builder to SnapshotCursorMapper, so no counts carry over
        // between calls.
        return inTransaction(db -> (ClientMetrics) tryWithCursor(
                db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                new SnapshotCursorMapper(this, new HashMap<>(), new ClientMetrics.Builder())));
    }

    /** The contexts that have events stored. */
    public List<TransportContext> loadActiveContexts() {
        // The join keeps only contexts with at least one event, and DISTINCT folds a context with
        // many events into one row.
        return inTransaction(db -> (List<TransportContext>) tryWithCursor(
                db.rawQuery("SELECT DISTINCT t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t,"
                        + " events AS e WHERE e.context_id = t._id", new String[0]),
                new RecordMapper(0)));
    }

    public boolean hasPendingEventsFor(TransportContext context) {
        return (Boolean) inTransaction(new DelegatingAction(0, this, context));
    }

    /** Clears the dropped-event counts and starts the next metrics window now. */
    public void resetClientMetrics() {
        inTransaction(new CallbackAdapter(this, 1));
    }

    /** Deletes the events older than the cutoff, counting them as dropped; returns how many went. */
    public int cleanUp(long cutoffMs) {
        return (Integer) inTransaction(new EventPurger(this, cutoffMs));
    }
}

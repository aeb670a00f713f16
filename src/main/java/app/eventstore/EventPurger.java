package app.eventstore;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import android.database.sqlite.SQLiteDatabase;

import app.callbacks.WrapperCallback;

/** {@link SQLiteEventStore.Function} used to delete all events older than {@code timestampMs}. */
public final class EventPurger implements SQLiteEventStore.Function {

    public final SQLiteEventStore store;
    public final long timestampMs;

    public EventPurger(SQLiteEventStore store, long timestampMs) {
        this.store = store;
        this.timestampMs = timestampMs;
    }

    /**
     * Counts go to the store callback before the delete, because the rows are gone afterwards.
     * Both use the same strict cutoff, so an event at exactly timestampMs is kept. Returns the
     * number of deleted rows.
     */
    @Override
    public final Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        String[] selectionArgs = {String.valueOf(timestampMs)};

        // Counts the events to be deleted per transport before deleting them.
        SQLiteEventStore.tryWithCursor(
                db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs),
                new WrapperCallback(store, 3));

        return db.delete("events", "timestamp_ms < ?", selectionArgs);
    }
}

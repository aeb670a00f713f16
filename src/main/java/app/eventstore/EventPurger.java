package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import app.callbacks.WrapperCallback;

/** {@link EventStore.CursorFunction} used to delete all events older than {@code timestampMs}. */
public final class EventPurger implements EventStore.CursorFunction {

    public final EventStore store;
    public final long timestampMs;

    public EventPurger(EventStore store, long timestampMs) {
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
        EventStore.tryWithCursor(
                db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs),
                new WrapperCallback(store, 3));

        return db.delete("events", "timestamp_ms < ?", selectionArgs);
    }
}

/*
 * Turns a cursor into a TimeWindow that starts at the cursor's column 0 and ends at the value
 * given at construction.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

/** Parses the metadata of the last upload in SQLite. */
public final class LastUploadMapper implements SQLiteEventStore.Function {
    public final long lastUploadMs;

    public LastUploadMapper(long lastUploadMs) {
        this.lastUploadMs = lastUploadMs;
    }

    @Override
    public final Object apply(Object o1) {
        Cursor cursor = (Cursor) o1;
        // Precondition: the cursor holds at least one row, since column 0 is read after a single
        // advance.
        cursor.moveToNext();
        long lastDeleteRequest = cursor.getLong(0);
        return new TimeWindow(lastDeleteRequest, lastUploadMs);
    }
}

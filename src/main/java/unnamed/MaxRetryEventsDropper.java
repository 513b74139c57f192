/*
 * Database step that first executes the caller's statement. It then counts the events with
 * num_attempts of 16 or more per transport and reports each count to the EventStore as dropped for
 * MAX_RETRIES_REACHED. Finally it deletes those rows.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class MaxRetryEventsDropper implements EventStore.DatabaseFunction {
    public final EventStore store;

    public final String statement;

    public MaxRetryEventsDropper(EventStore store, String statement) {
            this.store = store;
            this.statement = statement;
        }

    @Override public final Object apply(Object dbObject) {
            SQLiteDatabase database = (SQLiteDatabase) dbObject;
            EventStore eventStore = store;
            eventStore.getClass();
            database.compileStatement(statement).execute();
            // Counting must come before the delete, or nothing would be reported. For example,
            // three such rows for transport A give one recordDroppedEvents(3, ..., A) call.
            // Try-with-resources closes the cursor even if recording throws.
            try (Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null)) {
                while (cursor.moveToNext()) {
                    int eventsDropped = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    eventStore.recordDroppedEvents(eventsDropped, LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName);
                }
            }
            // This uses the same threshold as the query, so exactly the counted rows are removed.
            database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
            return null;
        }
}

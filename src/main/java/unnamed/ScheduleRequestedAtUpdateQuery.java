/*
 * Room shared statement that sets schedule_requested_at on a work spec row chosen by id.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ScheduleRequestedAtUpdateQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Callers bind schedule_requested_at first and the id second, in placeholder order.
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
    }

    public ScheduleRequestedAtUpdateQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

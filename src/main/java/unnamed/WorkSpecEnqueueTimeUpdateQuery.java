/*
 * A reusable SQL statement that sets one workspec row's last_enqueue_time, with the time bound to
 * parameter 1 and the id to parameter 2.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkSpecEnqueueTimeUpdateQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
    }

    public WorkSpecEnqueueTimeUpdateQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

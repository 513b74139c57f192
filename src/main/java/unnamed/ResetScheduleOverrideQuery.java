/*
 * Room update that sets next_schedule_time_override to Long.MAX_VALUE for the work spec whose id
 * and override generation match, with the two values bound in that order.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ResetScheduleOverrideQuery extends SharedSQLiteStatement {
    public ResetScheduleOverrideQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
    }
}

/*
 * Supplies the SQL that adds one to period_count for the workspec row whose id is bound to the
 * single ? placeholder; the database itself is handed to the base class.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class IncrementPeriodCountQuery extends v88 {
    public IncrementPeriodCountQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
    }
}

/*
 * Supplies a reusable SQL update that sets stop_reason on one workspec row, binding the reason
 * first and the id second.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class UpdateStopReasonQuery extends ReusableSqlStatement {
    @Override
    public final String createQuery() {
        return "UPDATE workspec SET stop_reason=? WHERE id=?";
    }

    public UpdateStopReasonQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

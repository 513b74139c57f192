/*
 * Supplies SQL that sets the output of the workspec row with a given id; binding position 1 is the
 * output and position 2 the id.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkSpecOutputUpdateQuery extends QueryBase {
    @Override
    public final String createQuery() {
        return "UPDATE workspec SET output=? WHERE id=?";
    }

    public WorkSpecOutputUpdateQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

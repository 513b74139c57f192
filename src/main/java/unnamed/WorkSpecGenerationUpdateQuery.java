/*
 * Room statement that increases the generation column of a workspec row by one, where the row is
 * the one whose id is bound to the single parameter.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkSpecGenerationUpdateQuery extends RoomStatement {

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET generation=generation+1 WHERE id=?";
    }

    public WorkSpecGenerationUpdateQuery(RoomDatabase database) {
        super(database);
    }
}

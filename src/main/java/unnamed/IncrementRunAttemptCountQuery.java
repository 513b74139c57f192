/*
 * Room shared statement that adds one to run_attempt_count in the workspec row whose id is bound
 * to its single placeholder.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IncrementRunAttemptCountQuery extends SharedSQLiteStatement {
    public IncrementRunAttemptCountQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // When no row has the bound id, the update changes nothing.
        return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
    }
}

/*
 * Room statement whose SQL, returned by c(), deletes the SystemIdInfo rows whose work_spec_id
 * matches the value bound to its single placeholder.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class SystemIdInfoDeleteStatement extends v88 {
    @Override
    public final String c() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }

    public SystemIdInfoDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

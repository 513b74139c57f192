/*
 * Adds a non-null integer stop_reason column to the WorkSpec table, so every existing row gets
 * -256 when this migration runs.
 */
package unnamed;

public final class AddStopReasonMigration extends Migration {

    public AddStopReasonMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }

}

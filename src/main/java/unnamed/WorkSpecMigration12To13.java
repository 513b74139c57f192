/*
 * A Room migration from schema 12 to 13 that replaces NULLs in two workspec columns. Rows that
 * already hold values are left as they are.
 */
package unnamed;

public final class WorkSpecMigration12To13 extends Migration {
    public static final WorkSpecMigration12To13 MIGRATION_12_13 = new WorkSpecMigration12To13(12, 13);

    public WorkSpecMigration12To13(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // NULL network requirements become 0.
        supportSQLiteDatabase.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        // x'' is an empty blob literal, so missing trigger data becomes an empty blob rather than
        // NULL.
        supportSQLiteDatabase.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}

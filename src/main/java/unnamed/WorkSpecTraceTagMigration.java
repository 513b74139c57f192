/*
 * A schema migration between the two version numbers given to its constructor that adds a nullable
 * trace_tag text column to the WorkSpec table.
 */
package unnamed;

public final class WorkSpecTraceTagMigration extends SchemaMigration {
    public WorkSpecTraceTagMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SqlDatabase database) {
        database.execSql("ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
    }
}

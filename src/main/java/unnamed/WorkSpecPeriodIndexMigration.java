/*
 * Schema migration from version 7 to 8 that adds an index on workspec.period_start_time; IF NOT
 * EXISTS keeps a rerun from failing on an existing index.
 */
package unnamed;

public final class WorkSpecPeriodIndexMigration extends on5 {
    public static final WorkSpecPeriodIndexMigration MIGRATION_7_8 = new WorkSpecPeriodIndexMigration(7, 8);

    public WorkSpecPeriodIndexMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(xb3 database) {
        database.p("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ");
    }
}

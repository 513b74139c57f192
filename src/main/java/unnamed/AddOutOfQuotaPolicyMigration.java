/*
 * Schema step from version 11 to 12 that adds a NOT NULL integer column out_of_quota_policy to
 * workspec, filling existing rows with 0.
 */
package unnamed;

public final class AddOutOfQuotaPolicyMigration extends MigrationBase {
    public static final AddOutOfQuotaPolicyMigration MIGRATION_11_12 = new AddOutOfQuotaPolicyMigration(11, 12);

    public AddOutOfQuotaPolicyMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportDatabase supportDatabase) {
        supportDatabase.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}

/*
 * A Room insert adapter for two tables, chosen by type: 0 writes SystemIdInfo rows, and any other
 * value writes WorkTag rows. createQuery and bind switch on the same field, so the entity passed
 * to bind must match the type.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkInsertionAdapter extends InsertStatementAdapter {
    public final int type;

    public WorkInsertionAdapter(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        switch (type) {
            case 0:
                // OR REPLACE overwrites an existing row with the same key, whereas the WorkTag
                // insert uses OR IGNORE and skips duplicates.
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";

            default:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(BindableStatement statement, Object entity) {
        switch (type) {
            case 0:
                SystemIdEntry systemIdInfo = (SystemIdEntry) entity;
                // Parameter indexes are 1-based and follow the column order in the query.
                statement.bindString(1, systemIdInfo.workSpecId);
                statement.bindLong(2, systemIdInfo.generation);
                statement.bindLong(3, systemIdInfo.systemId);
                break;

            default:
                WorkTagEntry workTag = (WorkTagEntry) entity;
                statement.bindString(1, workTag.tag);
                statement.bindString(2, workTag.workSpecId);
                break;
        }
    }
}

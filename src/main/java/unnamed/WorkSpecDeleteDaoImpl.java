/*
 * Deletes WorkSpec rows through two prepared statements bound to one WorkDatabase_Impl, one taking
 * an id and one with no arguments. Both methods follow the same order: call b on the database,
 * acquire the statement, call c, execute, call n, then j in a finally block, and release the
 * statement in an outer finally.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

public final class WorkSpecDeleteDaoImpl implements WorkSpecDeleteDao {
    public final WorkDatabase_Impl database;
    public final DeleteByIdStatement deleteStatement;
    public final DeleteAllStatement deleteAllStatement;

    public WorkSpecDeleteDaoImpl(WorkDatabase_Impl workDatabase_Impl) {
        this.database = workDatabase_Impl;
        new WorkSpecInsertAdapter(workDatabase_Impl);
        this.deleteStatement = new DeleteByIdStatement(workDatabase_Impl);
        this.deleteAllStatement = new DeleteAllStatement(workDatabase_Impl);
    }

    @Override
    public final void deleteByWorkSpecId(String str) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        SharedStatement deleteByIdStatement = this.deleteStatement;
        SqlStatement supportSQLiteStatementAcquire = deleteByIdStatement.acquire();
        // The id is bound to the first placeholder; SQLite statement parameters are numbered from
        // 1.
        supportSQLiteStatementAcquire.bindString(1, str);
        try {
            roomDatabase.c();
            try {
                supportSQLiteStatementAcquire.execute();
                // n runs only if execute did not throw, while j runs either way, so an exception
                // from execute skips n but still reaches j and the release.
                roomDatabase.n();
            } finally {
                roomDatabase.j();
            }
        } finally {
            // Releasing in the outer finally hands the statement back even when c, execute or j
            // throws.
            deleteByIdStatement.release(supportSQLiteStatementAcquire);
        }
    }

    @Override
    public final void deleteAll() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        SharedStatement deleteAllStatement = this.deleteAllStatement;
        SqlStatement supportSQLiteStatementAcquire = deleteAllStatement.acquire();
        try {
            roomDatabase.c();
            try {
                supportSQLiteStatementAcquire.execute();
                roomDatabase.n();
            } finally {
                roomDatabase.j();
            }
        } finally {
            deleteAllStatement.release(supportSQLiteStatementAcquire);
        }
    }
}

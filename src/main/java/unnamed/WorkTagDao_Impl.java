/*
 * Database access for work tags in a Room database: it inserts a tag, deletes by work spec id, and
 * lists the distinct tags of a spec. Each write runs between c() and j(), and n() is reached only
 * when the write did not throw. The delete reuses one shared prepared statement, which is acquired
 * and released on each call.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;

public final class WorkTagDao_Impl implements TagStore {
    public final Object __db;
    public final Object __insertionAdapterOfWorkTag;
    public final Object __preparedStmtOfDeleteByWorkSpecId;

    public WorkTagDao_Impl(WorkDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfWorkTag = new InsertionAdapter(database, 1);
        this.__preparedStmtOfDeleteByWorkSpecId = new PreparedStatementHolder(database, 1);
    }

    @Override
    public void insert(WorkTag workTag) {
        RoomDatabase db = (WorkDatabase_Impl) this.__db;
        db.b();
        // j() in the finally block always runs, while n() is skipped when insert throws, so a
        // failed insert is never marked successful.
        db.c();
        try {
            ((InsertionAdapter) this.__insertionAdapterOfWorkTag).insert(workTag);
            db.n();
        } finally {
            db.j();
        }
    }

    @Override
    public void deleteById(String workSpecId) {
        RoomDatabase db = (WorkDatabase_Impl) this.__db;
        db.b();
        SharedStatement statement = (PreparedStatementHolder) this.__preparedStmtOfDeleteByWorkSpecId;
        // The shared statement is acquired for this call and released in the outer finally block,
        // even when the write fails.
        CompiledStatement _stmt = statement.acquire();
        _stmt.bindString(1, workSpecId);
        try {
            db.c();
            try {
                _stmt.executeUpdateDelete();
                db.n();
            } finally {
                db.j();
            }
        } finally {
            statement.release(_stmt);
        }
    }

    @Override
    public ArrayList getTagsForWorkSpecId(String workSpecId) {
        // A pooled query with one bind argument, released after the cursor has been closed;
        // DISTINCT drops duplicate tags.
        RoomQuery _statement = RoomQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        _statement.bindString(1, workSpecId);
        RoomDatabase db = (WorkDatabase_Impl) this.__db;
        db.b();
        Cursor _cursor = db.k(_statement);
        ArrayList result;
        try {
            // The list is sized to the cursor's row count up front; column 0 is tag, the only
            // column selected.
            result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                result.add(_cursor.getString(0));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return result;
    }
}

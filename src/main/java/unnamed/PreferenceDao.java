/*
 * Reads and inserts rows of the Preference table through a Room database. getLong queries one
 * key's long value. registerListener inserts an entry through the insertion adapter that the
 * WorkDatabase constructor creates.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import com.caverock.androidsvg.SVG;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceDao implements ConfigStore {
    public final Object database;
    public Object insertionAdapter;

    public PreferenceDao(SVG svg) {
        this.database = svg;
    }

    @Override
    public Long getLong(String key) {
        Long longValue;
        QueryStatement status = QueryStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        status.bindString(1, key);
        RoomDatabase roomDatabase;
        (roomDatabase = (RoomDatabase) this.database).b();
        Cursor cursor = roomDatabase.k(status);
        try {
            // Returns null both when no row has the key and when its long_value column is SQL
            // NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                longValue = cursor.getLong(0);
            } else {
                longValue = null;
            }
            return longValue;
        } finally {
            // Cursor and statement are released on every path, including when reading throws.
            cursor.close();
            status.release();
        }
    }

	@Override
	public void registerListener(PreferenceEntry pr) {
		RoomDatabase db = (RoomDatabase) this.database;
		db.b();
		db.c();
		// db.n() runs only if the insert does not throw, while db.j() in the finally block runs
		// either way.
		try {
			((PreferenceInsertAdapter) this.insertionAdapter).insert(pr);
			db.n();
		} finally {
			((RoomDatabase) this.database).j();
		}
	}

    public PreferenceDao(WorkDatabase workDatabase) {
        this.database = workDatabase;
        Intrinsics.checkNotNullParameter(workDatabase, "database");
        this.insertionAdapter = new PreferenceInsertAdapter(workDatabase);
    }
}

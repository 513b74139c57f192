/*
 * Migrates the event store schema by adding three columns to the events table: pseudonymous_id as
 * text and two blobs holding experiment ids, one in clear and one encrypted.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventsColumnsMigration implements EventStoreSchema.DatabaseMigration {

    @Override
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN pseudonymous_id TEXT");
        database.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_clear_blob BLOB");
        database.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_encrypted_blob BLOB");
    }
}

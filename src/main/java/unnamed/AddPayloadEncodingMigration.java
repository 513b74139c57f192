/*
 * Schema migration step that adds a nullable text column named payload_encoding to the events
 * table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddPayloadEncodingMigration implements EventStoreSchema.Migration {
  @Override
  public final void migrate(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}

/*
 * Maps one row of the "setting_operation" table through ORMLite. A row records a key, its data, a
 * timestamp and an indexed grace period. The class has only getters, so its fields get their
 * values when the ORM reads a row.
 */
package com.elrefen.messenger.settings.data.database.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "setting_operation")
public class SettingOperationDO {

  /**
   * The database assigns the id on insert, so it is 0 until the row has been stored.
   */
  @DatabaseField(columnName = "_id", generatedId = true)
  private long id;

  @DatabaseField(columnName = "key")
  private String key;

  @DatabaseField(columnName = "data")
  private String data;

  @DatabaseField(columnName = "timestamp")
  private long timestamp;

  /**
   * The column is indexed, which helps queries that select or order operations by grace period.
   */
  @DatabaseField(columnName = "grace_period", index = true)
  private long gracePeriod;

  public final long getId() {
    return id;
  }

  public final String getKey() {
    return key;
  }

  public final String getData() {
    return data;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final long getGracePeriod() {
    return gracePeriod;
  }
}

/*
 * Maps one row of the "setting" table through ORMLite. The row holds a stored value under a unique
 * key, a timestamp, and two indexed flags, dirty and refresh_pending. The ORM fills the private
 * fields directly by reflection.
 */
package com.elrefen.messenger.settings.data.database.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "setting")
public class SettingDO {

  /**
   * The key is the primary key, so each key has at most one row, and saving again with the same
   * key targets that same row.
   */
  @DatabaseField(columnName = "key", id = true)
  private String key;

  @DatabaseField(columnName = "data")
  private String data;

  @DatabaseField(columnName = "timestamp")
  private long timestamp;

  /**
   * The dirty and refresh_pending columns are indexed, which keeps queries that filter on these
   * flags fast.
   */
  @DatabaseField(columnName = "dirty", index = true)
  private boolean dirty;

  @DatabaseField(columnName = "refresh_pending", index = true)
  private boolean refreshPending;

  public final String getKey() {
    return key;
  }

  public final void setKey(String key) {
    this.key = key;
  }

  public final String getData() {
    return data;
  }

  public final void setData(String data) {
    this.data = data;
  }

  /**
   * Sets the flag only to true; this class offers no method that sets it back to false.
   */
  public final void markDirty() {
    dirty = true;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public final void setRefreshPending(boolean refreshPending) {
    this.refreshPending = refreshPending;
  }

}

/*
 * Converts NotificationsQuery to and from JSON for Moshi using one boxed Long adapter. fromJson
 * accepts an object with the notificationId key, without it, or with it set to null, and skips any
 * other keys. toJson always writes the notificationId key.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NotificationsQueryJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationsQuery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notificationId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "notificationId")

  override fun fromJson(reader: JsonReader): NotificationsQuery {
    var notificationId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check here: a JSON null and a missing key both leave notificationId
        // null, so an empty object {} decodes to NotificationsQuery(null).
        0 -> notificationId = nullableLongAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return NotificationsQuery(
        notificationId = notificationId
    )
  }

  /**
   * A null query is rejected; only the field inside it may be null.
   */
  override fun toJson(writer: JsonWriter, value: NotificationsQuery?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationId")
    nullableLongAdapter.toJson(writer, value.notificationId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotificationsQuery").append(')') }
}

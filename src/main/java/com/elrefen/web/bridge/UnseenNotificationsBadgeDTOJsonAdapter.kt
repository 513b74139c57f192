/*
 * Reads and writes UnseenNotificationsBadgeDTO as a JSON object with the members
 * unseenNotificationCounter and lastUpdated, each handled by the Int or Long adapter taken from
 * Moshi at construction. fromJson keeps each value in a nullable local while it scans names in any
 * order, then builds the DTO once the object ends. toJson writes both members in that fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnseenNotificationsBadgeDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnseenNotificationsBadgeDTO>() {
  /**
   * selectName returns 0 for unseenNotificationCounter, 1 for lastUpdated and -1 for anything
   * else, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unseenNotificationCounter",
      "lastUpdated")

  private val unseenNotificationCounterAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "unseenNotificationCounter")

  private val lastUpdatedAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "lastUpdated")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UnseenNotificationsBadgeDTO").append(')')
          }

  override fun fromJson(reader: JsonReader): UnseenNotificationsBadgeDTO {
    var unseenNotificationCounter: Int? = null
    var lastUpdated: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null value throws at once, and if the same name appears twice, the later value
            // wins.
            unseenNotificationCounter =
                unseenNotificationCounterAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unseenNotificationCounter", "unseenNotificationCounter",
                    reader)
        }
        1 -> {
            lastUpdated = lastUpdatedAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnseenNotificationsBadgeDTO(
        unseenNotificationCounter = unseenNotificationCounter ?: throw
            Util.missingProperty("unseenNotificationCounter", "unseenNotificationCounter", reader),
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnseenNotificationsBadgeDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unseenNotificationCounter")
    unseenNotificationCounterAdapter.toJson(writer, value_.unseenNotificationCounter)
    writer.name("lastUpdated")
    lastUpdatedAdapter.toJson(writer, value_.lastUpdated)
    writer.endObject()
  }
}

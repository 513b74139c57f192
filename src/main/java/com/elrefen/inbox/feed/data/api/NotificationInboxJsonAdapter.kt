/*
 * Converts NotificationInbox to and from JSON for Moshi. Each list entry is decoded by the adapter
 * Moshi supplies for NotificationDTO, so an exception from one bad notification propagates and
 * fails the whole inbox. fromJson collects the five fields into nullable locals in any key order,
 * ignores unknown keys, and builds the inbox after endObject. toJson writes all five keys in the
 * order of the options table.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NotificationInboxJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationInbox>() {
  /**
   * Indexes in this list match the when branches in fromJson, so reordering the list without the
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allNotifications", "unseenNotificationCounter", "hasMore", "nextNotificationId", "refreshIntervalInSeconds")

  private val nonNullableListOfNotificationDTOAdapter: JsonAdapter<List<NotificationDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationDTO::class.java),
      emptySet(), "allNotifications")

  /**
   * Reused for both unseenNotificationCounter and refreshIntervalInSeconds; because it is a
   * primitive-type adapter, fromJson pairs it with explicit null checks.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unSeenNotificationCounter")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasMore")

  /**
   * The boxed Long type lets a JSON null come back as null instead of throwing, which is why
   * nextNotificationId has no null check.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "nextNotificationId")

  override fun fromJson(reader: JsonReader): NotificationInbox {
    var allNotifications: List<NotificationDTO>? = null
    var unseenNotificationCounter: Int? = null
    var hasMore: Boolean? = null
    var nextNotificationId: Long? = null
    var refreshIntervalInSeconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> allNotifications = nonNullableListOfNotificationDTOAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("allNotifications", "allNotifications", reader)
        // The JSON key is unseenNotificationCounter while the property is
        // unSeenNotificationCounter, so the error messages name both spellings.
        1 -> unseenNotificationCounter = intAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("unSeenNotificationCounter", "unseenNotificationCounter", reader)
        2 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore", "hasMore",
            reader)
        3 -> nextNotificationId = nullableLongAdapter.fromJson(reader)
        4 -> refreshIntervalInSeconds = intAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("refreshIntervalInSeconds", "refreshIntervalInSeconds", reader)
      }
    }
    reader.endObject()
    // Every field except nextNotificationId must have been seen; for example, input without
    // hasMore reaches this point with hasMore still null and throws a missing-property error.
    return NotificationInbox(
        allNotifications = allNotifications ?: throw Util.missingProperty("allNotifications",
            "allNotifications", reader),
        unSeenNotificationCounter = unseenNotificationCounter ?:
            throw Util.missingProperty("unSeenNotificationCounter", "unseenNotificationCounter", reader),
        hasMore = hasMore ?: throw Util.missingProperty("hasMore", "hasMore", reader),
        nextNotificationId = nextNotificationId,
        refreshIntervalInSeconds = refreshIntervalInSeconds ?:
            throw Util.missingProperty("refreshIntervalInSeconds", "refreshIntervalInSeconds", reader)
    )
  }

  /**
   * Writes nextNotificationId even when it is null, by passing null to its nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value: NotificationInbox?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allNotifications")
    nonNullableListOfNotificationDTOAdapter.toJson(writer, value.allNotifications)
    writer.name("unseenNotificationCounter")
    intAdapter.toJson(writer, value.unSeenNotificationCounter)
    writer.name("hasMore")
    booleanAdapter.toJson(writer, value.hasMore)
    writer.name("nextNotificationId")
    nullableLongAdapter.toJson(writer, value.nextNotificationId)
    writer.name("refreshIntervalInSeconds")
    intAdapter.toJson(writer, value.refreshIntervalInSeconds)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NotificationInbox").append(')') }
}

/*
 * Converts NotificationDTO to and from JSON for Moshi, keyed by the eight names in the options
 * table. Four delegate adapters, built once from the Moshi instance in the constructor, handle the
 * Long, nullable String, non-null String and media-list values. fromJson keeps each field in a
 * local nullable variable while it scans the object and builds the DTO only at the end, so key
 * order in the input does not matter. toJson writes all eight keys in a fixed order. A required
 * value that is null throws at once, and one that is missing throws after the whole object is
 * read.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NotificationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationDTO>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches 0
   * to 7 must keep the same order; for example "link" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notificationId", "trackingId",
      "title", "description", "mediaItems", "link", "timestamp", "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "notificationId")

  /**
   * Shared by trackingId, description and link; it may return null, and that null is kept.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "trackingId")

  private val nonNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfMediaItemDTOAdapter: JsonAdapter<List<MediaItemDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaItemDTO::class.java),
      emptySet(), "mediaItems")

  override fun fromJson(reader: JsonReader): NotificationDTO {
    var notificationId: Long? = null
    var trackingId: String? = null
    var title: String? = null
    var description: String? = null
    var mediaItems: List<MediaItemDTO>? = null
    var link: String? = null
    var timestamp: Long? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value, because each branch just reassigns
      // its variable.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> notificationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationId",
            "notificationId", reader)
        1 -> trackingId = stringAdapter.fromJson(reader)
        2 -> title = nonNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        3 -> description = stringAdapter.fromJson(reader)
        4 -> mediaItems = nullableListOfMediaItemDTOAdapter.fromJson(reader)
        5 -> link = stringAdapter.fromJson(reader)
        6 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        7 -> status = nonNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
      }
    }
    reader.endObject()
    // Absent optional keys stay null here; for example an object with only the four required keys
    // yields null trackingId, description, mediaItems and link.
    return NotificationDTO(
        notificationId = notificationId ?: throw Util.missingProperty("notificationId",
            "notificationId", reader),
        trackingId = trackingId,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        mediaItems = mediaItems,
        link = link,
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Writes every key, including the nullable ones, whose null values are handed to the delegate
   * adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value: NotificationDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationId")
    longAdapter.toJson(writer, value.notificationId)
    writer.name("trackingId")
    stringAdapter.toJson(writer, value.trackingId)
    writer.name("title")
    nonNullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("mediaItems")
    nullableListOfMediaItemDTOAdapter.toJson(writer, value.mediaItems)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("status")
    nonNullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NotificationDTO").append(')') }
}

/*
 * Converts GetNotificationsRequest to and from a JSON object with one required key,
 * notificationsQuery, and hands the nested value to the adapter Moshi supplies for
 * NotificationsQuery. Reading fails on a null or absent query, and writing always emits the key.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetNotificationsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetNotificationsRequest>() {
  /**
   * selectName returns 0 for notificationsQuery and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notificationsQuery")

  private val notificationsQueryAdapter: JsonAdapter<NotificationsQuery> =
      moshi.adapter(NotificationsQuery::class.java, emptySet(), "notificationsQuery")

  public override fun fromJson(reader: JsonReader): GetNotificationsRequest {
    // Stays null until the key is seen, so an object without it reaches missingProperty after the
    // loop.
    var notificationsQuery: NotificationsQuery? = null
    reader.beginObject()
    // If the key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notificationsQuery = notificationsQueryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notificationsQuery", "notificationsQuery", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetNotificationsRequest(
        notificationsQuery = notificationsQuery ?: throw
            Util.missingProperty("notificationsQuery", "notificationsQuery", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetNotificationsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationsQuery")
    notificationsQueryAdapter.toJson(writer, value.notificationsQuery)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GetNotificationsRequest)"
}

/*
 * Serialises MarkNotificationAsConsumedRequest as a JSON object whose only key, notificationId, is
 * required on reading. The id is read through Moshi's primitive long adapter into a nullable
 * local, so the code can tell a missing key from one that was present.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MarkNotificationAsConsumedRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarkNotificationAsConsumedRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notificationId")

  /**
   * Long::class.javaPrimitiveType selects Moshi's adapter for the primitive long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "notificationId")

  public override fun fromJson(reader: JsonReader): MarkNotificationAsConsumedRequest {
    // Null until read; for example {"other": 1} leaves it null, and missingProperty is thrown
    // after endObject.
    var notificationId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once, before the rest of the object is read.
          notificationId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notificationId", "notificationId", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MarkNotificationAsConsumedRequest(
        notificationId = notificationId ?: throw Util.missingProperty("notificationId",
            "notificationId", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: MarkNotificationAsConsumedRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationId")
    longAdapter.toJson(writer, value.notificationId)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(MarkNotificationAsConsumedRequest)"
}

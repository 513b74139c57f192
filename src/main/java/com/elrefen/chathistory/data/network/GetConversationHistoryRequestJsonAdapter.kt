/*
 * Reads and writes GetConversationHistoryRequest as a JSON object with the keys timestamp,
 * lastEditionTimestamp, direction and limit. fromJson collects each known key into a local, skips
 * any other key, and then builds the request. Direction is the only required value, so a missing
 * or null direction throws. The other three values may be missing or null and then stay null.
 * toJson writes all four keys in a fixed order.
 */
package com.elrefen.chathistory.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetConversationHistoryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetConversationHistoryRequest>() {
  /**
   * selectName maps each key to its position here, and those positions must line up with the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
      "lastEditionTimestamp", "direction", "limit")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  private val directionAdapter: JsonAdapter<DirectionDTO> =
      moshi.adapter(DirectionDTO::class.java, emptySet(), "direction")

  private val limitAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  override fun fromJson(reader: JsonReader): GetConversationHistoryRequest {
    var timeStamp: String? = null
    var lastEditionTimeStamp: String? = null
    var direction: DirectionDTO? = null
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timeStamp = stringAdapter.fromJson(reader)
        1 -> lastEditionTimeStamp = stringAdapter.fromJson(reader)
        // A JSON null for direction throws unexpectedNull at this point. A direction key that
        // never appears is caught by missingProperty instead, when the request is built.
        2 -> direction = directionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction",
            "direction", reader)
        3 -> limit = limitAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetConversationHistoryRequest(
        timeStamp = timeStamp,
        lastEditionTimeStamp = lastEditionTimeStamp,
        direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
        limit = limit
    )
  }

  /**
   * A null value throws; callers that want null output must use nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: GetConversationHistoryRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timeStamp)
    writer.name("lastEditionTimestamp")
    stringAdapter.toJson(writer, value.lastEditionTimeStamp)
    writer.name("direction")
    directionAdapter.toJson(writer, value.direction)
    writer.name("limit")
    limitAdapter.toJson(writer, value.limit)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetConversationHistoryRequest)"
}

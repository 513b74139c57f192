/*
 * Converts a sendToStatsD request to and from a JSON object holding one stats array, each element
 * handled by the StatDTO adapter that Moshi resolves for the list type. fromJson tolerates extra
 * keys but needs stats to be present and non-null. toJson writes only that one field.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UnauthenticatedSendToStatsDJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnauthenticatedSendToStatsD>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stats")

  private val statsAdapter: JsonAdapter<List<StatDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StatDTO::class.java), emptySet(),
      "stats")

  override fun fromJson(reader: JsonReader): UnauthenticatedSendToStatsD {
    var stats: List<StatDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty stats array is accepted and gives an empty list; only a missing key throws here.
    return UnauthenticatedSendToStatsD(
        stats = stats ?: throw Util.missingProperty("stats", "stats", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UnauthenticatedSendToStatsD?) {
    // Null input is rejected rather than written as JSON null; callers that want null output need
    // the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stats")
    statsAdapter.toJson(writer, value.stats)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(")
      append("UnauthenticatedSendToStatsD")
      append(')') }
}

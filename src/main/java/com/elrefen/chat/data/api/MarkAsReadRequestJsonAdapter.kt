/*
 * Moshi adapter that maps MarkAsReadRequest to and from a JSON object with a single microTimestamp
 * key. Only that field is read or written, so the fixed values passed to the ChatApiRequest base
 * do not appear in this JSON. fromJson skips unknown keys and throws when microTimestamp is null
 * or absent.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarkAsReadRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarkAsReadRequest>() {
  /**
   * Index 0 is microTimestamp; any other key makes selectName return -1, and that key and its
   * value are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("microTimestamp")

  private val microTimestampAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "microTimestamp")

  override fun toString(): String = "GeneratedJsonAdapter(" + "MarkAsReadRequest" + ")"

  override fun fromJson(reader: JsonReader): MarkAsReadRequest {
    var microTimestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> microTimestamp = microTimestampAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("microTimestamp",
            "microTimestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"other":1} leaves microTimestamp null, so building the request throws a
    // missing-property error.
    return MarkAsReadRequest(
        microTimestamp = microTimestamp ?: throw Util.missingProperty("microTimestamp",
            "microTimestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MarkAsReadRequest?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("microTimestamp")
    microTimestampAdapter.toJson(writer, value.microTimestamp)
    writer.endObject()
  }
}

/*
 * Reads and writes SendMessageResponse as a JSON object with one required string, microTimestamp.
 * fromJson walks the object key by key, keeps the last microTimestamp it sees, skips every other
 * key, and then builds the response. toJson writes that single key back. A JSON null value or an
 * absent key both fail instead of giving a response.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendMessageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("microTimestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "microTimestamp")

  public override fun fromJson(reader: JsonReader): SendMessageResponse {
    var microTimestamp: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns 0 for microTimestamp and -1 for any other key. A present null fails
        // at once, before the rest of the object is read.
        0 -> microTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("microTimestamp", "microTimestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without a value means the key never appeared; Moshi's Util builds the
    // exception with the reader path in its message.
    return SendMessageResponse(
        microTimestamp = microTimestamp ?: throw Util.missingProperty("microTimestamp",
            "microTimestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SendMessageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("microTimestamp")
    stringAdapter.toJson(writer, value.microTimestamp)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SendMessageResponse)"
}

/*
 * Converts InitEscalationRequestDTO to and from a JSON object with one string field, origin, using
 * a string adapter taken from the Moshi instance. Reading rejects a null or missing origin and
 * ignores any other keys. Writing refuses a null value.
 */
package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InitEscalationRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InitEscalationRequestDTO>() {
  /**
   * Pre-encoded key list: selectName returns 0 for origin and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("origin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "origin")

  override fun fromJson(reader: JsonReader): InitEscalationRequestDTO {
    var origin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the origin key appears twice, the later value overwrites the earlier one.
        0 -> origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field check runs only after the object closes, so parsing {} fails here.
    return InitEscalationRequestDTO(
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitEscalationRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.endObject()
  }

  /**
   * The capacity 46 is the exact length of the text built: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("InitEscalationRequestDTO").append(')')
  }
}

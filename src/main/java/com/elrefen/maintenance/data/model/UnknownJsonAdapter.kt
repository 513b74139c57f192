/*
 * Reads and writes Unknown as a JSON object with no meaningful members. Every key read is skipped
 * and a fresh Unknown is built, and writing emits {}.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UnknownJsonAdapter(moshi: Moshi) : JsonAdapter<Unknown>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of()

  /**
   * beginObject is called unconditionally, so the input must be a JSON object and an array or
   * scalar makes the reader throw.
   */
  override fun fromJson(reader: JsonReader): Unknown? {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Unknown()
  }

  override fun toJson(writer: JsonWriter, value_: Unknown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 29 is the exact result length: 21 for the prefix, 7 for "Unknown" and 1 for ")".
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Unknown").append(')')
  }
}

/*
 * Reads and writes a DeeplinkDTO as a JSON object with one string key, regex; fromJson walks the
 * object key by key, keeps the last regex value seen, and builds the DTO only after the object is
 * closed, while toJson emits that same single key through the same string adapter.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeeplinkDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeeplinkDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regex")

  private val regexAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "regex")

  override fun toString(): String = "GeneratedJsonAdapter(DeeplinkDTO)"

  @Suppress("UnnecessaryParentheses")
  override fun fromJson(reader: JsonReader): DeeplinkDTO {
    var regex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for regex and -1 for any other key, whose name and value are both
      // skipped so unknown keys are ignored.
      when (reader.selectName(options)) {
        0 -> regex = regexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex", "regex",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeeplinkDTO(
      regex = regex ?: throw Util.missingProperty("regex", "regex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeeplinkDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("regex")
    regexAdapter.toJson(writer, value.regex)
    writer.endObject()
  }
}

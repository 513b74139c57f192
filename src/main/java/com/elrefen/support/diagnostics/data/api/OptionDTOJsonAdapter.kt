/*
 * Maps OptionDTO to and from a JSON object with two required string fields, text and value.
 * fromJson accepts the names in any order, skips unknown ones, and rejects a null or absent field
 * with a Moshi data exception; toJson writes text, then value.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OptionDTOJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<OptionDTO>() {

  private val propertyOptions: JsonReader.Options =
      JsonReader.Options.of("text",
        "value")

  /**
   * Shared by both fields because each is a non-null String; the "text" label only shows up in
   * lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(${"OptionDTO"})"

  override fun fromJson(reader: JsonReader): OptionDTO {
    var text: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(propertyOptions)) {
        0 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        1 -> {
          // This uses the same adapter as text, so only the property names passed to
          // unexpectedNull tell the two failures apart.
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionDTO(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}

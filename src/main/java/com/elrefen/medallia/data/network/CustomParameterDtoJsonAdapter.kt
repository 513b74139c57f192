/*
 * Converts CustomParameterDto to and from a two-key JSON object. Both keys are required and
 * neither may be null. Unknown keys are skipped, and a null DTO passed to toJson throws.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.StringBuilders

internal class CustomParameterDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomParameterDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun fromJson(reader: JsonReader): CustomParameterDto {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // The error is reported against the property name "value__" and the JSON name "value".
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are checked for absence only after endObject, so a missing key throws once the
    // object has been read.
    return CustomParameterDto(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomParameterDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 40 matches the 40-character result.
   */
  override fun toString(): String = StringBuilders.concatWithCapacity(40, "GeneratedJsonAdapter(CustomParameterDto)")
}

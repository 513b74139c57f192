/*
 * Converts StringPropertyDto to and from a JSON object with the keys name, value and ignore, using
 * one Moshi delegate adapter per field. fromJson reads keys in any order into nullable locals,
 * then builds the DTO; toJson writes all three keys in a fixed order.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.BooleanFieldWriter

internal class StringPropertyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StringPropertyDto>() {

  /**
   * Index order here must match the when branches in fromJson: 0 is name, 1 is value and 2 is
   * ignore.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "value", "ignore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val propertyValueAdapter:
      JsonAdapter<PropertyValueDto<String>> =
      moshi.adapter<PropertyValueDto<String>>(Types.newParameterizedType(PropertyValueDto::class.java,
      String::class.java), emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "ignore")

  override fun fromJson(reader: JsonReader): StringPropertyDto {
    var name_: String? = null
    var value: PropertyValueDto<String>? = null
    var ignore_: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once, and a repeated key overwrites the earlier value.
          name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        // value has no null check, so a JSON null or a missing key leaves it null in the DTO.
        1 -> value = propertyValueAdapter.fromJson(reader)
        2 -> {
          ignore_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignore", "ignore",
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

    // name and ignore are required: if either key never appeared, missingProperty is thrown only
    // after the whole object has been read.
    return StringPropertyDto(name_ ?: throw Util.missingProperty("name", "name", reader),
        value,
        ignore_ ?: throw Util.missingProperty("ignore", "ignore", reader))
  }

  /**
   * A null DTO is rejected, so callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: StringPropertyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    propertyValueAdapter.toJson(writer, value_.value)
    writer.name("ignore")
    // ignore is written through BooleanFieldWriter with booleanAdapter rather than by calling
    // booleanAdapter directly.
    BooleanFieldWriter.write(value_.ignore, booleanAdapter, writer)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("StringPropertyDto").append(')')
  }
}

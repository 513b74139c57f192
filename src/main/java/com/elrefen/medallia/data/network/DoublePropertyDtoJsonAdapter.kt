/*
 * Converts DoublePropertyDto to and from a JSON object with keys name, value and ignore. Keys are
 * read in any order into nullable locals, and unknown keys are skipped. Missing or null name and
 * ignore fail, while value may be absent or null. toJson writes the keys in a fixed order and
 * throws for a null DTO.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.StringBuilders

internal class DoublePropertyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DoublePropertyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "ignore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Uses the boxed Double type because a generic type argument cannot be primitive.
   */
  private val valueAdapter: JsonAdapter<PropertyValueDto<Double>> =
      moshi.adapter(Types.newParameterizedType(PropertyValueDto::class.java, Double::class.javaObjectType),
      emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "ignore")

  override fun fromJson(reader: JsonReader): DoublePropertyDto {
    var name: String? = null
    var value: PropertyValueDto<Double>? = null
    var ignore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A missing or null value stays null, and no error is raised.
        1 -> value = valueAdapter.fromJson(reader)
        2 -> ignore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignore",
            "ignore", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks for missing name and ignore only after endObject, once the whole object has been
    // read.
    return DoublePropertyDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value,
        ignore = ignore ?: throw Util.missingProperty("ignore", "ignore", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DoublePropertyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("ignore")
    booleanAdapter.toJson(writer, value_.ignore)
    writer.endObject()
  }

  /**
   * The capacity of 39 equals the length of the 39-character result.
   */
  override fun toString(): String = StringBuilders.concatWithCapacity(39, "GeneratedJsonAdapter(DoublePropertyDto)")
}

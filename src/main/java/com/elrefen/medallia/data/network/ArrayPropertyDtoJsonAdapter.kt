/*
 * Converts ArrayPropertyDto to and from a JSON object with keys name, value and ignore. fromJson
 * gathers each known key into a nullable local and skips unknown keys. It then builds the DTO,
 * requiring name and ignore to be present and non-null, while value may be missing or null. toJson
 * writes all three keys in a fixed order and rejects a null DTO.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.StringBuilders

internal class ArrayPropertyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArrayPropertyDto>() {
  /**
   * The index of each name here is the branch number used in fromJson's when (0 = name, 1 = value,
   * 2 = ignore).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "ignore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Resolves an adapter for PropertyValueDto<List<List<EventPropertyDto<? extends Object>>>> from
   * moshi once, at construction.
   */
  private val valueAdapter: JsonAdapter<PropertyValueDto<List<List<EventPropertyDto<*>>>>> =
      moshi.adapter(Types.newParameterizedType(PropertyValueDto::class.java,
      Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(EventPropertyDto::class.java,
      Types.subtypeOf(Any::class.java))))), emptySet(), "value")

  /**
   * Uses the primitive boolean type, so a JSON null is caught by the unexpectedNull check in
   * fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "ignore")

  override fun fromJson(reader: JsonReader): ArrayPropertyDto {
    var name: String? = null
    var value: PropertyValueDto<List<List<EventPropertyDto<*>>>>? = null
    var ignore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Has no null check, so an explicit null and a missing key both leave value null.
        1 -> value = valueAdapter.fromJson(reader)
        2 -> ignore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignore", "ignore",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing name or ignore key throws only after the whole object has been consumed.
    return ArrayPropertyDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value,
        ignore = ignore ?: throw Util.missingProperty("ignore", "ignore", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArrayPropertyDto?) {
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
   * The capacity of 38 equals the length of the 38-character text being built.
   */
  override fun toString(): String = StringBuilders.concatWithCapacity(38, "GeneratedJsonAdapter(ArrayPropertyDto)")
}

/*
 * Reads and writes ObjectPropertyDto as a JSON object with keys name, value and ignore. It follows
 * the same pattern as the integer property adapter, but its value type is nested. fromJson gathers
 * fields into nullable locals in any key order, skips unknown keys, and builds the DTO after the
 * object closes. toJson writes the three keys in a fixed order through the same adapters used for
 * reading.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryOptInAnnotation"
)
public class ObjectPropertyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ObjectPropertyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "ignore")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The runtime type is built as PropertyValueDto<List<EventPropertyDto<? extends Object>>>,
   * matching the star projection in the DTO. Parsing each list element is left to the adapter
   * Moshi resolves for EventPropertyDto.
   */
  private val valueAdapter: JsonAdapter<PropertyValueDto<List<EventPropertyDto<*>>>?> =
      moshi.adapter(Types.newParameterizedType(PropertyValueDto::class.java,
      Types.newParameterizedType(List::class.java, Types.newParameterizedType(EventPropertyDto::class.java,
      Types.subtypeOf(Any::class.java)))), emptySet(), "value")

  private val ignoreAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "ignore")

  public override fun fromJson(reader: JsonReader): ObjectPropertyDto {
    var name: String? = null
    var value: PropertyValueDto<List<EventPropertyDto<*>>>? = null
    var ignore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // value may be null or absent; only name and ignore are enforced.
        1 -> value = valueAdapter.fromJson(reader)
        2 -> ignore = ignoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignore",
            "ignore", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ObjectPropertyDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value,
        ignore = ignore ?: throw Util.missingProperty("ignore", "ignore", reader)
    )
  }

  /**
   * Accepts non-null input only; a caller needs a nullSafe() wrapper to write a null property.
   */
  public override fun toJson(writer: JsonWriter, value_: ObjectPropertyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("ignore")
    ignoreAdapter.toJson(writer, value_.ignore)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ObjectPropertyDto").append(')') }
}

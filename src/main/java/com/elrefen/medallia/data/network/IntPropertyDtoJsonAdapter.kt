/*
 * Converts IntPropertyDto to and from a JSON object with keys name, value and ignore, passing each
 * field to a per-type adapter obtained from the Moshi instance at construction. fromJson streams
 * the object key by key into nullable locals, then builds the DTO once the object closes, so key
 * order in the input does not matter. toJson writes the three keys in a fixed order. A null name
 * or ignore fails as soon as it is read, while an absent one fails only after the whole object has
 * been consumed.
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
public class IntPropertyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntPropertyDto>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson, so
   * reordering this list must be mirrored in the when branches; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "ignore")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val valueAdapter: JsonAdapter<PropertyValueDto<Int>?> =
      moshi.adapter(Types.newParameterizedType(PropertyValueDto::class.java, Integer::class.java),
      emptySet(), "value")

  private val ignoreAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "ignore")

  public override fun fromJson(reader: JsonReader): IntPropertyDto {
    var name: String? = null
    var value: PropertyValueDto<Int>? = null
    var ignore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Unlike name and ignore, value has no null check: a JSON null or a missing key both leave
        // the DTO with a null value.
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
    return IntPropertyDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value,
        ignore = ignore ?: throw Util.missingProperty("ignore", "ignore", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IntPropertyDto?) {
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

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IntPropertyDto").append(')') }
}

/*
 * Converts the properties DTO to and from a JSON object that holds two string-keyed maps and a
 * string list. Each field gets a Moshi adapter for its parameterized type. fromJson fills nullable
 * locals in any key order, and the constructor call then requires all three to be present. toJson
 * writes them back in a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SetQualtricsPropertiesDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetQualtricsPropertiesDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stringProperties",
      "numberProperties", "dateTimePropertyKeys")

  /**
   * Types.newParameterizedType keeps the generic arguments, so the adapter reads a JSON object
   * whose values decode as String.
   */
  private val stringPropertiesAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "stringProperties")

  /**
   * javaObjectType asks for boxed java.lang.Double, which generic map values must be. A JSON value
   * of 3 decodes as 3.0.
   */
  private val numberPropertiesAdapter: JsonAdapter<Map<String, Double>> =
      moshi.adapter<Map<String, Double>>(Types.newParameterizedType(Map::class.java, String::class.java, Double::class.javaObjectType), emptySet(), "numberProperties")

  private val dateTimePropertyKeysAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "dateTimePropertyKeys")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SetQualtricsPropertiesDTO").append(')')
      }

  override fun fromJson(reader: JsonReader): SetQualtricsPropertiesDTO {
    var stringProperties: Map<String, String>? = null
    var numberProperties: Map<String, Double>? = null
    var dateTimePropertyKeys: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each collection rejects an explicit JSON null here. A repeated key replaces the
          // earlier value.
          stringProperties = stringPropertiesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stringProperties", "stringProperties", reader)
        }
        1 -> {
          numberProperties = numberPropertiesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("numberProperties", "numberProperties", reader)
        }
        2 -> {
          dateTimePropertyKeys = dateTimePropertyKeysAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dateTimePropertyKeys", "dateTimePropertyKeys", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in declaration order, so when several keys are missing the error names
    // the first, stringProperties before numberProperties. Empty maps or lists are accepted.
    return SetQualtricsPropertiesDTO(
        stringProperties = stringProperties ?: throw
            Util.missingProperty("stringProperties", "stringProperties", reader),
        numberProperties = numberProperties ?: throw
            Util.missingProperty("numberProperties", "numberProperties", reader),
        dateTimePropertyKeys = dateTimePropertyKeys ?: throw
            Util.missingProperty("dateTimePropertyKeys", "dateTimePropertyKeys", reader)
    )
  }

  /**
   * Null input is refused; writing a nullable DTO needs the adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: SetQualtricsPropertiesDTO?) {
    if (value == null) {
        throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
    }

    writer.beginObject()
    writer.name("stringProperties")
    stringPropertiesAdapter.toJson(writer, value.stringProperties)
    writer.name("numberProperties")
    numberPropertiesAdapter.toJson(writer, value.numberProperties)
    writer.name("dateTimePropertyKeys")
    dateTimePropertyKeysAdapter.toJson(writer, value.dateTimePropertyKeys)
    writer.endObject()
  }
}

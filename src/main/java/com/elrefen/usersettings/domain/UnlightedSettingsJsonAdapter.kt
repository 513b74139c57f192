/*
 * Reads and writes UnlightedSettings as an object with one required field, settingsIds, holding a
 * string-to-Long map. fromJson skips any other names and fails if the field is missing or null.
 * toJson refuses a null model and writes the map under the same name.
 */
package com.elrefen.usersettings.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UnlightedSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnlightedSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settingsIds")

  /**
   * Long::class.javaObjectType gives the boxed java.lang.Long, because a map's value type must be
   * a reference type.
   */
  private val settingsIdsAdapter: JsonAdapter<Map<String, Long>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Long::class.javaObjectType), emptySet(), "settingsIds")

  override fun fromJson(reader: JsonReader): UnlightedSettings {
    var settingsIds: Map<String, Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here at once rather than waiting for the missing-field check. If
          // the name repeats, the later map wins.
          settingsIds = settingsIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "settingsIds", "settingsIds", reader)
        }
      }
    }
    reader.endObject()
    return UnlightedSettings(
        settingsIds = settingsIds ?: throw Util.missingProperty("settingsIds", "settingsIds",
        reader)
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value: UnlightedSettings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settingsIds")
    settingsIdsAdapter.toJson(writer, value.settingsIds)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 prefix characters, 17 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UnlightedSettings").append(')')
    }
}

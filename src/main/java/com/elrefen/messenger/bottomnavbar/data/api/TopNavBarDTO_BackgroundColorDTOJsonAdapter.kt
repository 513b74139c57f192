/*
 * Reads and writes TopNavBarDTO.BackgroundColorDTO, whose two string properties are both required
 * and have no defaults, so fromJson calls the constructor directly with no mask or reflection. One
 * string adapter handles both keys.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopNavBarDTO_BackgroundColorDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopNavBarDTO.BackgroundColorDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
      "backgroundColorDarkMode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  override fun fromJson(reader: JsonReader): TopNavBarDTO.BackgroundColorDTO {
    var backgroundColor: String? = null
    var backgroundColorDark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would land on the
          // unread value.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here; a key that never appears fails below with
          // missingProperty, so both colours must be present and non-null.
          backgroundColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        }
        1 -> {
          backgroundColorDark = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundColorDark", "backgroundColorDarkMode", reader)
        }
      }
    }
    reader.endObject()
    return TopNavBarDTO.BackgroundColorDTO(
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "backgroundColor", reader),
        backgroundColorDark = backgroundColorDark ?: throw
            Util.missingProperty("backgroundColorDark", "backgroundColorDarkMode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TopNavBarDTO.BackgroundColorDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value.backgroundColor)
    writer.name("backgroundColorDarkMode")
    stringAdapter.toJson(writer, value.backgroundColorDark)
    writer.endObject()
  }

  /**
   * Capacity 53 matches the output: 21 for the prefix, 31 for the qualified class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TopNavBarDTO.BackgroundColorDTO").append(')') }
}

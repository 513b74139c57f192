/*
 * Converts a SheetComponentListSingleSelectionRow to and from a JSON object with the keys id,
 * title, description and icon. fromJson reads entries in any order, skips unknown keys and builds
 * the row after endObject. Only id is required, so it is the only key that can fail as null or
 * missing. The nested icon object is read and written through iconAdapter.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SheetComponentListSingleSelectionRowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SheetComponentListSingleSelectionRow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "icon")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Serves both title and description, which accept JSON null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val iconAdapter: JsonAdapter<SheetComponentListSelectableIcon?> =
      moshi.adapter(SheetComponentListSelectableIcon::class.java, emptySet(), "icon")

  override fun fromJson(reader: JsonReader): SheetComponentListSingleSelectionRow {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var icon: SheetComponentListSelectableIcon? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, while a missing id fails when the row is built.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> title = stringAdapter.fromJson(reader)

        2 -> description = stringAdapter.fromJson(reader)

        3 -> icon = iconAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SheetComponentListSingleSelectionRow(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        description = description,
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value: SheetComponentListSingleSelectionRow?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    // Null fields are passed to the writer, and its serializeNulls setting decides whether the key
    // appears.
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("icon")
    iconAdapter.toJson(writer, value.icon)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SheetComponentListSingleSelectionRow").append(')') }
}

/*
 * Converts a SheetComponentListInformativeRow to and from a JSON object with the keys id, title,
 * description and icon. fromJson walks the object's entries and matches each key by its index in
 * options. It stores each value in a local and builds the row only after endObject, so required
 * keys are checked once every entry has been seen. toJson writes the same four keys in a fixed
 * order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SheetComponentListInformativeRowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SheetComponentListInformativeRow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "icon")

  /**
   * Shared by id and title, since both are non-null strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val iconAdapter: JsonAdapter<SheetComponentListInformativeIcon?> =
      moshi.adapter(SheetComponentListInformativeIcon::class.java, emptySet(), "icon")

  override fun fromJson(reader: JsonReader): SheetComponentListInformativeRow {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var icon: SheetComponentListInformativeIcon? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here, while an absent id is caught when the row is built.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        // A null or absent description stays null.
        2 -> description = descriptionAdapter.fromJson(reader)

        3 -> icon = iconAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next hasNext would land on it instead of on a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SheetComponentListInformativeRow(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value: SheetComponentListInformativeRow?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    idAdapter.toJson(writer, value.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("icon")
    iconAdapter.toJson(writer, value.icon)
    writer.endObject()
  }

  /**
   * 54 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SheetComponentListInformativeRow").append(')') }
}

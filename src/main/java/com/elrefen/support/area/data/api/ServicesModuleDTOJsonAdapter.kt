/*
 * Converts ServicesModuleDTO to and from a JSON object with the keys "title" and "items". Reading
 * collects both keys in any order, skips the rest and builds the DTO after the object ends. The
 * title may be null or absent, but items must be present and non-null. Writing emits title, then
 * items. The type value is not part of this JSON.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServicesModuleDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServicesModuleDTO>() {
  /**
   * Index 0 is "title" and 1 is "items". Any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val itemsAdapter: JsonAdapter<List<SupportServiceDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportServiceDTO::class.java),
      emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(ServicesModuleDTO)"

  public override fun fromJson(reader: JsonReader): ServicesModuleDTO {
    var title: String? = null
    var items: List<SupportServiceDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or missing title is allowed and stays null.
        0 -> title = stringAdapter.fromJson(reader)
        1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "items" key throws here after the object is closed. For example,
    // {"title":null,"items":[]} gives a DTO with a null title and no services.
    return ServicesModuleDTO(title, items ?: throw Util.missingProperty("items", "items", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: ServicesModuleDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}

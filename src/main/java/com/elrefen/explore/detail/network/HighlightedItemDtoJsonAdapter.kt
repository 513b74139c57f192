/*
 * Moshi adapter for HighlightedItemDto, reading both "title" and "value" through one String
 * adapter. fromJson skips unknown keys. It throws unexpectedNull when either key holds a JSON null
 * and missingProperty when either is absent. toJson writes title first and then value, and it
 * rejects a null top-level value unless the adapter is wrapped with nullSafe().
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightedItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighlightedItemDto>(
) {

  /**
   * Index 0 is "title" and index 1 is "value", which the when branches below depend on.
   */
  val options = JsonReader.Options.of("title", "value")

  val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): HighlightedItemDto? {
    var title: String? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> value = stringAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    // title is checked first, so an empty object reports the missing "title" before value is
    // examined.
    return HighlightedItemDto(title = title ?: throw Util.missingProperty("title", "title", reader), value = value ?: throw Util.missingProperty("value__", "value", reader))
  }

  override fun toJson(writer: JsonWriter, value: HighlightedItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(HighlightedItemDto)"
  }
}

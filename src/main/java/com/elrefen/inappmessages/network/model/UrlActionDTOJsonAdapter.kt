/*
 * Reads and writes UrlActionDTO as a JSON object with the keys url and title. fromJson collects
 * each field into a local nullable variable and builds the object only after the closing brace, so
 * key order in the input does not matter. toJson writes both names in a fixed order.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UrlActionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UrlActionDTO>() {
  /**
   * The position of each name is the branch number that selectName returns in fromJson, so
   * reordering these names means reordering the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): UrlActionDTO {
    var url: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url throws here, and a repeated key keeps the last value read.
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> title = titleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UrlActionDTO(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: UrlActionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("title")
    // A null title is passed on as a JSON null, which the writer keeps or drops according to its
    // serializeNulls setting.
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UrlActionDTO)"
}

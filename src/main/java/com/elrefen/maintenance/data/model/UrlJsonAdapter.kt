/*
 * Converts Url to and from the single-member object {"url": "..."}. fromJson stores the url string
 * in a nullable local as keys arrive in any order. It builds Url only after endObject, so an
 * absent or null url fails. toJson writes that one key through the shared String adapter.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UrlJsonAdapter(moshi: Moshi) : JsonAdapter<Url>() {
  /**
   * Index 0 from selectName means "url", and any other key yields -1.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): Url? {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // A JSON null throws at once. If "url" appears twice, the later value overwrites the
        // earlier one.
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Still null here only if the key never appeared, e.g. {"link": "x"}, which throws
    // missingProperty.
    return Url(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Url?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 25 = 21 for the prefix + 3 for "Url" + 1 for ")".
   */
  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter(").append("Url").append(')')
  }
}

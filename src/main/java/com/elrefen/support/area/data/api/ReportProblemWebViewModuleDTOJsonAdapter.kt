/*
 * Reads and writes the JSON form of ReportProblemWebViewModuleDTO, an object with one required url
 * string. fromJson walks the object's keys, keeps the url, skips every other key and builds the
 * DTO once the object is closed. toJson writes an object holding only the url key.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReportProblemWebViewModuleDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportProblemWebViewModuleDTO>() {
  /**
   * selectName returns the index into this list, so 0 means "url" and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(ReportProblemWebViewModuleDTO)"

  public override fun fromJson(reader: JsonReader): ReportProblemWebViewModuleDTO {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "url": null fails here at once. A repeated url key overwrites the earlier
        // value.
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing url key leaves url null, so this fails only after the whole object is consumed.
    // For example, {"x":1} throws, while {"url":"u","x":1} yields url "u".
    return ReportProblemWebViewModuleDTO(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReportProblemWebViewModuleDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

/*
 * Reads and writes StartTabConfigDTO as a JSON object with the keys status and url, using a Moshi
 * string adapter for each field. While reading, each field is held in a local variable and the
 * object is built only after the closing brace, so the order of the keys does not matter.
 */
package com.elrefen.messenger.start.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartTabConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StartTabConfigDTO>() {

  private val options: JsonReader.Options = JsonReader.Options.of("status", "url")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): StartTabConfigDTO {
    var status: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched key in options, 0 for status and 1 for url, or
      // -1 for any other key, whose name and value are then skipped.
      when (reader.selectName(options)) {
        // A JSON null for status throws at once, while a null url is simply kept.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> url = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If status never appeared, missingProperty throws here; a missing url stays null, so an
    // object holding only status gives url = null.
    return StartTabConfigDTO(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: StartTabConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, status first and then url.
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StartTabConfigDTO)"
}

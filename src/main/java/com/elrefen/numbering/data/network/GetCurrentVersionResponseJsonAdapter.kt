/*
 * Reads and writes GetCurrentVersionResponse as a JSON object with one integer "version" key,
 * using Moshi's Int adapter for the number. Unknown keys are skipped, and the response is built
 * only after the object closes.
 */
package com.elrefen.numbering.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCurrentVersionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrentVersionResponse>() {

  private val options = JsonReader.Options.of("version")

  private val intAdapter = moshi.adapter<Int>(
    Int::class.java,
    emptySet(), "version"
  )

  override fun fromJson(reader: JsonReader): GetCurrentVersionResponse {
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws at once, while an absent key throws missingProperty after endObject.
        // If the key repeats, the last value is kept.
        0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "version",
          "version", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCurrentVersionResponse(
      version = version
          ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetCurrentVersionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  /**
   * 47 is the exact string length: 21 for the prefix, 25 for the class name and 1 for the closing
   * paren.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("GetCurrentVersionResponse")
        .append(')')
  }
}

/*
 * Reads and writes LogoutResponseDTO as a JSON object with one required success key. With no
 * optional fields it needs no mask or defaults constructor, and unknown keys are skipped.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LogoutResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  override fun toString(): String = "GeneratedJsonAdapter(LogoutResponseDTO)"

  override fun fromJson(reader: JsonReader): LogoutResponseDTO {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for success throws here, naming the field and the reader's path.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
              reader)
        }
      }
    }
    reader.endObject()
    // If success never appeared, the object is rejected after it has been fully consumed.
    return LogoutResponseDTO(success ?: throw Util.missingProperty("success", "success", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: LogoutResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}

/*
 * Reads and writes FourthPlatformErrorResponseDTO through Moshi's streaming API. It never throws
 * for missing or null fields: each known key is read into a nullable local, unknown keys are
 * skipped, and whatever was found goes to the constructor.
 */
package com.elrefen.fourthplatform.apiclient.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FourthPlatformErrorResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FourthPlatformErrorResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  /**
   * This one nullable String adapter serves both fields; the "code" name passed to moshi.adapter
   * is only a label and it reads message too.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): FourthPlatformErrorResponseDTO {
    var code: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is accepted and stored as null, and a repeated key keeps the last
        // value read.
        0 -> code = stringAdapter.fromJson(reader)
        1 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return FourthPlatformErrorResponseDTO(
        code = code,
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value: FourthPlatformErrorResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)

    writer.name("message")
    stringAdapter.toJson(writer, value.message)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(FourthPlatformErrorResponseDTO)"
}

/*
 * Reads and writes InitEscalationResponseDTO as a JSON object with a single string field,
 * authenticationUrl. Parsing walks the object's names, stores the matching value and skips
 * everything else. It builds the DTO only once the object is closed, and throws if the URL was
 * null or never seen.
 */
package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InitEscalationResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InitEscalationResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authenticationUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authenticationUrl")

  override fun fromJson(reader: JsonReader): InitEscalationResponseDTO {
    var authenticationUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only possible match, since the options hold one name.
      when (reader.selectName(options)) {
        0 -> authenticationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenticationUrl",
            "authenticationUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InitEscalationResponseDTO(
        authenticationUrl = authenticationUrl ?: throw Util.missingProperty("authenticationUrl", "authenticationUrl",
            reader)
    )
  }

  /**
   * Writing a null DTO throws at once instead of emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: InitEscalationResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authenticationUrl")
    stringAdapter.toJson(writer, value_.authenticationUrl)
    writer.endObject()
  }

  /**
   * The capacity 47 is 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("InitEscalationResponseDTO").append(')')
  }
}

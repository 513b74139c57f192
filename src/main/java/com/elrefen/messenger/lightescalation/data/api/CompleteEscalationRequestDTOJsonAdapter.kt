/*
 * Converts CompleteEscalationRequestDTO to and from a JSON object with two string keys. fromJson
 * collects each key into a nullable local while scanning, skipping names and values it does not
 * know, and checks for absent keys only after the object is closed; toJson writes both keys in the
 * order of the option table.
 */
package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes {"callbackUrl": string, "codeVerifier": string}; both are required.
 */
internal class CompleteEscalationRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteEscalationRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("callbackUrl", "codeVerifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "callbackUrl")

  override fun fromJson(reader: JsonReader): CompleteEscalationRequestDTO {
    var callbackUrl: String? = null
    var codeVerifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key fails here with unexpectedNull, before the later
        // missing-property check is reached.
        0 -> callbackUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callbackUrl", "callbackUrl", reader)
        1 -> codeVerifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeVerifier", "codeVerifier", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen fails here; for example {"callbackUrl":"x"} passes the loop but throws
    // missingProperty for codeVerifier.
    return CompleteEscalationRequestDTO(
        callbackUrl = callbackUrl ?: throw Util.missingProperty("callbackUrl", "callbackUrl", reader),
        codeVerifier = codeVerifier ?: throw Util.missingProperty("codeVerifier", "codeVerifier", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompleteEscalationRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("callbackUrl")
    stringAdapter.toJson(writer, value_.callbackUrl)
    writer.name("codeVerifier")
    stringAdapter.toJson(writer, value_.codeVerifier)
    writer.endObject()
  }

  /**
   * 50 is the text's exact length: 21 for the prefix, 28 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("CompleteEscalationRequestDTO").append(')')
  }
}

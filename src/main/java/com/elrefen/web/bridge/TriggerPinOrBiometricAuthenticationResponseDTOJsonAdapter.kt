/*
 * Converts TriggerPinOrBiometricAuthenticationResponseDTO to and from a JSON object with one
 * required "result" member, whose value is handled by the adapter Moshi supplies for
 * TriggerPinOrBiometricAuthenticationResult. fromJson walks the object's names, skipping unknown
 * ones, and builds the DTO only after the object closes. toJson writes that single member.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.TriggerPinOrBiometricAuthenticationResult

public class TriggerPinOrBiometricAuthenticationResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<TriggerPinOrBiometricAuthenticationResponseDTO>() {
  /**
   * selectName returns 0 for "result" and -1 for any other name, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter:
      JsonAdapter<TriggerPinOrBiometricAuthenticationResult> =
      moshi.adapter(TriggerPinOrBiometricAuthenticationResult::class.java, emptySet(), "result")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("TriggerPinOrBiometricAuthenticationResponseDTO").append(')')
          }

  override fun fromJson(reader: JsonReader): TriggerPinOrBiometricAuthenticationResponseDTO {
    var result: TriggerPinOrBiometricAuthenticationResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected here, while an absent member is caught after the
            // loop, so the two cases raise different errors.
            result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TriggerPinOrBiometricAuthenticationResponseDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TriggerPinOrBiometricAuthenticationResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}

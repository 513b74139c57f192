/*
 * Converts BiometricStatusResponseDTO to and from a JSON object with a single "result" key.
 * Reading walks the object's names, hands "result" to a BiometricStatus adapter taken from the
 * Moshi instance and discards every other key. Writing always emits exactly that one key.
 */
package com.elrefen.web.bridge.messagehandlers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.BiometricStatus

class BiometricStatusResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BiometricStatusResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<BiometricStatus> = moshi.adapter(BiometricStatus::class.java,
      setOf(), "result")

  override fun fromJson(reader: JsonReader): BiometricStatusResponseDTO {
    var result: BiometricStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "result" and -1 for any unlisted name, so a repeated "result" key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null for result throws inside the loop, while an absent key throws only
    // here, after the object has closed.
    return BiometricStatusResponseDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BiometricStatusResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(BiometricStatusResponseDTO)") }
}

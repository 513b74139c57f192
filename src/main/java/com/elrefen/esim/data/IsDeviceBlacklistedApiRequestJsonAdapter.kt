/*
 * Reads and writes IsDeviceBlacklistedApiRequest as a JSON object whose single key, request, holds
 * a nested device object. The nested value goes to the DeviceDTO adapter obtained from Moshi, so
 * that adapter's required-field checks apply inside it. Unknown top-level keys are skipped.
 */
package com.elrefen.esim.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IsDeviceBlacklistedApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IsDeviceBlacklistedApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request")

  private val deviceDTOAdapter: JsonAdapter<DeviceDTO> = moshi.adapter(DeviceDTO::class.java,
      emptySet(), "deviceDTO")

  override fun fromJson(reader: JsonReader): IsDeviceBlacklistedApiRequest {
    var deviceDTO: DeviceDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the Kotlin property deviceDTO and the JSON key request, because the
        // two differ.
        0 -> deviceDTO = deviceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDTO",
            "request", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing request key throws here rather than building a request with no device.
    return IsDeviceBlacklistedApiRequest(
        deviceDTO = deviceDTO ?: throw Util.missingProperty("deviceDTO", "request", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IsDeviceBlacklistedApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request")
    deviceDTOAdapter.toJson(writer, value_.deviceDTO)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("IsDeviceBlacklistedApiRequest").append(')')
  }
}

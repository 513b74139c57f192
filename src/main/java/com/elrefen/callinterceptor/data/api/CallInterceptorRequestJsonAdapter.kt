package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CallInterceptorRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CallInterceptorRequest>() {
  /**
   * deviceInfo is the only recognised key; any other key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceInfo")

  private val deviceDTOAdapter: JsonAdapter<DeviceDTO> = moshi.adapter(DeviceDTO::class.java,
      emptySet(), "deviceInfo")

  override fun fromJson(reader: JsonReader): CallInterceptorRequest {
    var deviceInfo: DeviceDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null deviceInfo fails here, naming the key, rather than surfacing later as a missing
          // property.
          deviceInfo = deviceDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
        }
      }
    }
    reader.endObject()
    // A body without deviceInfo fails with missingProperty, since the property has no default.
    return CallInterceptorRequest(
        deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader)
    )
  }

  /**
   * Writing requires a non-null value; a nullable value needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CallInterceptorRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("deviceInfo")
    deviceDTOAdapter.toJson(writer, value_.deviceInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CallInterceptorRequest").append(')') }
}

/*
 * Reads and writes GetApplicationConfigRequest as a JSON object holding one string key, deviceId.
 * fromJson scans every key, keeps the last deviceId seen, skips anything else, and constructs the
 * request once the object is closed. toJson writes that single key and throws on a null request
 * rather than emitting JSON null.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetApplicationConfigRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetApplicationConfigRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "deviceId")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetApplicationConfigRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetApplicationConfigRequest {
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is deviceId, where a JSON null throws at once; -1 covers unknown keys, which are
      // skipped together with their values.
      when (reader.selectName(options)) {
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "deviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read, so an object without deviceId throws here.
    return GetApplicationConfigRequest(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetApplicationConfigRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.endObject()
  }
}

/*
 * Converts DeviceDTO to and from a JSON object with four fields. Keys can be read in any order,
 * but they are always written in a fixed order. The options table maps each known key to an index,
 * and fromJson switches on that index. One String adapter handles all three text fields, and the
 * Int adapter handles osVersion. Decoding collects fields into nullable locals and builds the
 * object only when all four are present and non-null, so a partial object is never returned.
 */
package com.elrefen.esim.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceDTO>() {
  /**
   * The order of these names sets the indexes 0 to 3 that selectName returns in fromJson, so
   * reordering them means reordering the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("model", "manufacturer", "osVersion", "appVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "model")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "osVersion")

  override fun fromJson(reader: JsonReader): DeviceDTO {
    var model: String? = null
    var manufacturer: String? = null
    var osVersion: Int? = null
    var appVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, separately from an absent
        // key, which is caught after the loop.
        0 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        1 -> manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "manufacturer", "manufacturer", reader)
        2 -> osVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
            "osVersion", reader)
        3 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "appVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceDTO(
        model = model ?: throw Util.missingProperty("model", "model", reader),
        manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
            reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value_.manufacturer)
    writer.name("osVersion")
    intAdapter.toJson(writer, value_.osVersion)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DeviceDTO").append(')')
  }
}

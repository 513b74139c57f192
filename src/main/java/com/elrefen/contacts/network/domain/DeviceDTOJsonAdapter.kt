/*
 * Converts DeviceDTO to and from a JSON object with Moshi, using one String adapter for all three
 * fields. fromJson reads keys in any order by their index in options and skips unknown ones. It
 * builds the DTO once the object is closed, throwing for a null value or an absent key. toJson
 * writes name, manufacturer and model in that fixed order.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class DeviceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceDTO>() {

  override fun toString(): String = "GeneratedJsonAdapter(DeviceDTO)"

  /**
   * Branches 0, 1 and 2 in fromJson depend on this order: name, manufacturer, model.
   */
  private val options = JsonReader.Options.of("name", "manufacturer", "model")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "name"
  )

  override fun fromJson(reader: JsonReader): DeviceDTO {
    var name: String? = null
    var manufacturer: String? = null
    var model: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "name",
          "name",
          reader
        )

        1 -> manufacturer = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "manufacturer",
          "manufacturer",
          reader
        )

        2 -> model = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "model",
          "model",
          reader
        )

        -1 -> {
          // Skipping both the name and the value keeps the reader on the next key, so e.g. {"os":
          // {...}} is ignored whole.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both an absent key and an explicit null throw, so a DTO built here never carries a default
    // value.
    return DeviceDTO(
      name = name ?: throw missingProperty("name", "name", reader),
      manufacturer = manufacturer ?: throw missingProperty(
        "manufacturer",
        "manufacturer",
        reader
      ),
      model = model ?: throw missingProperty("model", "model", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value_.manufacturer)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.endObject()
  }
}

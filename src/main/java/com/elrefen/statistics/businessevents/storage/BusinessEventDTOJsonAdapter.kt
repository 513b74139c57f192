/*
 * Reads and writes a business event as a JSON object with name, version and data fields, each
 * handled by an adapter obtained from Moshi once, at construction. fromJson accepts the keys in
 * any order, skips unknown ones and needs all three before it builds the event. toJson always
 * writes them in the fixed order name, version, data.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BusinessEventDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessEventDTO>() {
  /**
   * Indices 0, 1 and 2 of these names select the matching branches in fromJson, so this order must
   * stay in step with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "version", "data")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  /**
   * Because the values are typed Any, reading goes through Moshi's Object adapter, so a number
   * inside data comes back as a Double, e.g. 1 becomes 1.0.
   */
  private val dataAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): BusinessEventDTO {
    var name: String? = null
    var version: Int? = null
    var data_: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        2 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, and a missing key throws: e.g. {"name":"a","version":1}
    // fails here on data.
    return BusinessEventDTO(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BusinessEventDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("BusinessEventDTO")
      append(')') }
}

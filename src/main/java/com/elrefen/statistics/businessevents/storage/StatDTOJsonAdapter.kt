/*
 * Reads and writes a statistic as a JSON object with type, name, value and sampleRate fields. The
 * two string fields share one String adapter. The value goes through Moshi's adapter for Object,
 * so its JSON shape decides its runtime type when read. fromJson skips unknown keys and rejects a
 * null or missing field, and toJson writes all four fields in a fixed order.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StatDTO>() {
  /**
   * The index of each name here is the branch number used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "value",
      "sampleRate")

  /**
   * Serves both the type field and the name field.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Reading yields whatever Moshi's Object adapter builds: e.g. a JSON 5 comes back as the Double
   * 5.0, not an Int.
   */
  private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  /**
   * sampleRate is read as a JSON number and narrowed to Float.
   */
  private val nullableFloatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "sampleRate")

  override fun fromJson(reader: JsonReader): StatDTO {
    var type: String? = null
    var name: String? = null
    var value_: Any? = null
    var sampleRate: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> name = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> value_ = nullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        3 -> sampleRate = nullableFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sampleRate", "sampleRate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required: e.g. an object without sampleRate reads the other three, then
    // throws here.
    return StatDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        sampleRate = sampleRate ?: throw Util.missingProperty("sampleRate", "sampleRate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StatDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value.value)
    writer.name("sampleRate")
    nullableFloatAdapter.toJson(writer, value.sampleRate)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(")
      append("StatDTO")
      append(')') }
}

/*
 * Maps DoublePropertyDo to a JSON object with name, value and ignore. name and ignore are
 * required: an explicit null throws unexpectedNull while reading, and an absent key throws
 * missingProperty after endObject. value may be null or absent, and in both cases it stays null.
 * Unknown keys are skipped, so extra fields in stored JSON do not break reading.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DoublePropertyDoJsonAdapter(moshi: Moshi) : JsonAdapter<DoublePropertyDo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "ignore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The boxed Double type lets this adapter pass JSON null through as null, which the primitive
   * boolean adapter below does not do.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "ignore")

  override fun fromJson(reader: JsonReader): DoublePropertyDo {
    var name: String? = null
    var value: Double? = null
    var ignore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> value = doubleAdapter.fromJson(reader)
        2 -> ignore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignore", "ignore", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Because the object is closed before the instance is built, a missing-key error is raised
    // only once the whole object has been read.
    reader.endObject()
    return DoublePropertyDo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value,
        ignore = ignore ?: throw Util.missingProperty("ignore", "ignore", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DoublePropertyDo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)
    writer.name("ignore")
    booleanAdapter.toJson(writer, value.ignore)
    writer.endObject()
  }

  /**
   * 38 = 21 characters of prefix + 16 for DoublePropertyDo + 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(38).apply {
      append("GeneratedJsonAdapter(").append("DoublePropertyDo").append(')')
    }.toString()
}

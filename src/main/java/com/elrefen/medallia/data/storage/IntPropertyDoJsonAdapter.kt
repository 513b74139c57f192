/*
 * Reads and writes IntPropertyDo with the same flow as the other property adapters. fromJson fills
 * locals for name, value and ignore in whatever order the keys arrive, skips unknown keys, and
 * checks for required keys only after endObject. toJson writes the three keys in that fixed order.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IntPropertyDoJsonAdapter(moshi: Moshi) : JsonAdapter<IntPropertyDo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "ignore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The boxed Int type keeps JSON null readable as a null value, and the integer adapter rejects
   * fractional numbers such as 1.5.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "ignore")

  override fun fromJson(reader: JsonReader): IntPropertyDo {
    var name: String? = null
    var value: Int? = null
    var ignore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> value = integerAdapter.fromJson(reader)
        // A repeated ignore key is accepted, and the last one read wins because each match
        // overwrites the local.
        2 -> ignore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignore", "ignore", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IntPropertyDo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value,
        ignore = ignore ?: throw Util.missingProperty("ignore", "ignore", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IntPropertyDo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    integerAdapter.toJson(writer, value.value)
    writer.name("ignore")
    booleanAdapter.toJson(writer, value.ignore)
    writer.endObject()
  }

  /**
   * 35 = 21 characters of prefix + 13 for IntPropertyDo + 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(35).apply {
      append("GeneratedJsonAdapter(").append("IntPropertyDo").append(')')
    }.toString()
}

/*
 * Reads and writes CustomParameterDo as a JSON object of two strings, key and value, both required
 * and non-null. One String adapter serves both fields. fromJson collects the fields in any order
 * and ignores unknown keys, and if a key repeats, its last value wins.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomParameterDoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomParameterDo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun fromJson(reader: JsonReader): CustomParameterDo {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // An explicit JSON null throws unexpectedNull right away, while an absent key is caught
        // later by missingProperty when the object is built.
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomParameterDo(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomParameterDo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * A capacity of 39 covers the 21-character prefix, 17 characters for CustomParameterDo and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(39).apply {
      append("GeneratedJsonAdapter(").append("CustomParameterDo").append(')')
    }.toString()
}

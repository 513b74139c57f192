/*
 * Converts ArrayPropertyDo to and from a JSON object with the keys name, value and ignore.
 * fromJson walks the object once, storing each known key in a local and skipping the rest, and
 * only then builds the data class, so key order in the input does not matter. toJson writes the
 * three keys in a fixed order through the same per-type adapters.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ArrayPropertyDoJsonAdapter(moshi: Moshi) : JsonAdapter<ArrayPropertyDo>() {
  /**
   * A name's position in this list is the branch number in fromJson's when, so adding or
   * reordering names means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "ignore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Builds the nested type for Moshi: a list of lists of EventPropertyDo with a wildcard type
   * argument.
   */
  private val listAdapter: JsonAdapter<List<List<EventPropertyDo<Any>>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(EventPropertyDo::class.java, Types.subtypeOf(Any::class.java)))), emptySet(),
      "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "ignore")

  override fun fromJson(reader: JsonReader): ArrayPropertyDo {
    var name: String? = null
    var value: List<List<EventPropertyDo<Any>>>? = null
    var ignore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // There is no null check here: an explicit JSON null and a missing key both leave value as
        // null.
        1 -> value = listAdapter.fromJson(reader)
        2 -> ignore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignore", "ignore", reader)
        -1 -> {
          // selectName returned -1 without consuming the unknown name, so both the name and its
          // value must be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArrayPropertyDo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value,
        ignore = ignore ?: throw Util.missingProperty("ignore", "ignore", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ArrayPropertyDo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    listAdapter.toJson(writer, value.value)
    writer.name("ignore")
    booleanAdapter.toJson(writer, value.ignore)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(37).apply {
        append("GeneratedJsonAdapter(").append("ArrayPropertyDo").append(')')
      }.toString()
  }
}

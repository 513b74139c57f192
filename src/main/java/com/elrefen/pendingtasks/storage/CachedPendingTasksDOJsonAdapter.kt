/*
 * Reads and writes CachedPendingTasksDO as a JSON object with a single tasks array of strings,
 * using a List<String> adapter from Moshi. Unknown keys are skipped, and the object is built only
 * once the end of the JSON object is reached.
 */
package com.elrefen.pendingtasks.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CachedPendingTasksDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CachedPendingTasksDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tasks")

  private val tasksAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tasks")

  override fun fromJson(reader: JsonReader): CachedPendingTasksDO {
    reader.beginObject()
    var tasks: List<String>? = null
    while (true) {
      // If the tasks key never appeared, reading fails here, because the field has no default.
      if (!reader.hasNext()) {
        reader.endObject()
        return CachedPendingTasksDO(
          tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader)
        )
      }
      when (reader.selectName(options)) {
        // An explicit null array fails at once rather than being treated as absent, and a repeated
        // key keeps its last value.
        0 -> tasks = tasksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: CachedPendingTasksDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tasks")
    tasksAdapter.toJson(writer, value_.tasks)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CachedPendingTasksDO").append(')') }
}

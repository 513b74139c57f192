/*
 * Converts GetPendingTasksResponse to and from JSON with the keys refreshIntervalInMinutes and
 * pendingTasks. fromJson records in a bit mask which keys were present. When both keys appear, it
 * calls the primary constructor directly. Otherwise it uses reflection to look up Kotlin's
 * synthetic defaults constructor, so the declared defaults fill in the missing fields. That
 * constructor is cached in a volatile field shared by all calls.
 */
package com.elrefen.pendingtasks.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPendingTasksResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPendingTasksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshIntervalInMinutes",
      "pendingTasks")

  private val refreshIntervalInMinutesAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "refreshIntervalInMinutes")

  private val tasksAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tasks")

  @Volatile
  private var constructorRef: Constructor<GetPendingTasksResponse>? = null

  override fun fromJson(reader: JsonReader): GetPendingTasksResponse {
    var refreshIntervalInMinutes: Int? = 0
    var tasks: List<String>? = null
    // All bits start set. Bit 0 is cleared when refreshIntervalInMinutes is read, and bit 1 when
    // pendingTasks is read. For example, if only pendingTasks is present, the mask is -1 and not
    // 2, which is 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          refreshIntervalInMinutes = refreshIntervalInMinutesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refreshIntervalInMinutes", "refreshIntervalInMinutes", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          tasks = tasksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks",
              "pendingTasks", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("ReplaceNullCheckWithElvisReturn", "UNCHECKED_CAST")
    when (mask0) {
      // 0xfffffffc means both low bits were cleared, so every value came from the JSON and no
      // defaults are needed.
      0xfffffffc.toInt() -> return GetPendingTasksResponse(
          refreshIntervalInMinutes = refreshIntervalInMinutes!!,
          tasks = tasks as List<String>
      )

    }
    // Concurrent first calls may each look up and store the constructor, and any of the stored
    // results works the same.
    val localConstructor: Constructor<GetPendingTasksResponse> = this.constructorRef ?:
        GetPendingTasksResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A set bit tells the defaults constructor to ignore the argument in that position and use the
    // declared default, so the placeholder 0 or null passed for an absent field is never used.
    return localConstructor.newInstance(refreshIntervalInMinutes, tasks, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetPendingTasksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshIntervalInMinutes")
    refreshIntervalInMinutesAdapter.toJson(writer, value_.refreshIntervalInMinutes)
    writer.name("pendingTasks")
    tasksAdapter.toJson(writer, value_.tasks)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetPendingTasksResponse").append(')') }
}

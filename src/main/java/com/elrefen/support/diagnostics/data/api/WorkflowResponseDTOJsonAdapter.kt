/*
 * Reads and writes WorkflowResponseDTO as a JSON object with two required keys, "step" and
 * "context". Each value is handed to its own adapter from Moshi. fromJson matches keys against a
 * prebuilt options table, keeps the last value seen for each key and skips unknown keys. It then
 * requires both keys to have been present. toJson always writes both keys in that fixed order.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WorkflowResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkflowResponseDTO>() {
  /**
   * The indices returned by selectName follow this order, 0 for "step" and 1 for "context", so
   * reordering the strings would swap which branch handles which key.
   */
  val options: JsonReader.Options = JsonReader.Options.of("step", "context")

  val stepAdapter: JsonAdapter<WorkflowStepDTO> = moshi.adapter<WorkflowStepDTO>(WorkflowStepDTO::class.java,
      emptySet(), "step")

  /**
   * Types.newParameterizedType builds the Map<String, String> type, because a plain class literal
   * cannot carry type arguments.
   */
  val contextAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "context")

  override fun fromJson(reader: JsonReader): WorkflowResponseDTO {
    var step: WorkflowStepDTO? = null
    var context: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here immediately instead of counting as missing, and a
        // repeated key overwrites the earlier value.
        0 -> step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
          reader)
        1 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
            "context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails only after the whole object is consumed; for example,
    // {"step":{...}} with no "context" throws on the context line.
    return WorkflowResponseDTO(
        step = step ?: throw Util.missingProperty("step", "step", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkflowResponseDTO?) {
    // This adapter does not accept null, so nullable values must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("step")
    stepAdapter.toJson(writer, value_.step)
    writer.name("context")
    contextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WorkflowResponseDTO").append(')') }
}

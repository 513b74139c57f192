/*
 * Reads and writes StartWorkflowRequest as a JSON object whose three keys are all required and
 * non-null. One String adapter serves both ids, and a Map<String, String> adapter from Moshi
 * handles the context. Unknown keys are skipped on input, and the superclass constructor arguments
 * never appear in the JSON.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StartWorkflowRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StartWorkflowRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("workflowId", "sessionId",
      "initialContext")

  /**
   * Created under the name workflowId but also used for sessionId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "workflowId")

  /**
   * An empty JSON object yields an empty map and passes; a JSON null throws at once.
   */
  private val initialContextAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "initialContext")

  override fun fromJson(reader: JsonReader): StartWorkflowRequest {
    reader.beginObject()
    var workflowId: String? = null
    var sessionId: String? = null
    var initialContext: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> workflowId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workflowId",
            "workflowId", reader)
        1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        2 -> initialContext = initialContextAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("initialContext", "initialContext", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked in order, so with both ids missing the error names workflowId
    // first.
    reader.endObject()
    return StartWorkflowRequest(
        workflowId = workflowId ?: throw Util.missingProperty("workflowId", "workflowId", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        initialContext = initialContext ?: throw Util.missingProperty("initialContext",
            "initialContext", reader)
    )
  }

  /**
   * Writes workflowId, sessionId then initialContext; a null request throws instead of producing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value: StartWorkflowRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("workflowId")
    stringAdapter.toJson(writer, value.workflowId)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("initialContext")
    initialContextAdapter.toJson(writer, value.initialContext)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StartWorkflowRequest)"
}

/*
 * Converts a diagnostic workflow step between a JSON object and
 * SupportFlowDiagnosticWorkflowStepDTO using Moshi. fromJson reads the keys in any order and
 * stores each decoded value in a nullable local. It builds the DTO only after endObject, so all
 * four fields must be present and non-null. toJson writes the same four keys in a fixed order. One
 * String adapter handles the three text fields and a SupportFlowTrackingDTO adapter handles the
 * tracking object.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SupportFlowDiagnosticWorkflowStepDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportFlowDiagnosticWorkflowStepDTO>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must follow this order; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workflowId", "title",
      "description", "eventTracking")

  /**
   * One adapter decodes workflowId, title and description alike; the callers in fromJson turn its
   * null result into an unexpectedNull failure.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "workflowId")

  private val trackingAdapter: JsonAdapter<SupportFlowTrackingDTO> =
      moshi.adapter(SupportFlowTrackingDTO::class.java, emptySet(), "eventTracking")

  public override fun toString(): String =
      "GeneratedJsonAdapter(SupportFlowDiagnosticWorkflowStepDTO)"

  public override fun fromJson(reader: JsonReader): SupportFlowDiagnosticWorkflowStepDTO? {
    var workflowId: String? = null
    var title: String? = null
    var description: String? = null
    var eventTracking: SupportFlowTrackingDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, since each branch just
      // reassigns its local.
      when (reader.selectName(options)) {
        0 -> workflowId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workflowId",
            "workflowId", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A JSON null fails here at once, while a key that never appears fails later with
        // missingProperty.
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> eventTracking = trackingAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("eventTracking", "eventTracking", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order. For example {"workflowId":"w","title":"t"} passes the first
    // two and fails on description, so eventTracking is never reported.
    return SupportFlowDiagnosticWorkflowStepDTO(
        workflowId = workflowId ?: throw Util.missingProperty("workflowId", "workflowId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking",
            "eventTracking", reader)
    )
  }

  /**
   * Throws rather than writing null; callers that need nullable output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: SupportFlowDiagnosticWorkflowStepDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("workflowId")
    stringAdapter.toJson(writer, value.workflowId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("eventTracking")
    trackingAdapter.toJson(writer, value.eventTracking)
    writer.endObject()
  }
}

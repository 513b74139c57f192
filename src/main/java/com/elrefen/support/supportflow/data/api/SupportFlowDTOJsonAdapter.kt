/*
 * Converts SupportFlowDTO to and from JSON with Moshi, using three delegate adapters created once
 * from the Moshi instance. Reading loops over the keys, matches each by index against options, and
 * skips unknown ones. initialStepId and initialContext may be absent or null, while steps must be
 * present and non-null. Writing emits the three keys in a fixed order.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupportFlowDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportFlowDTO?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("initialStepId", "initialContext",
      "steps")

  /**
   * The result type is nullable, so a JSON null yields null here instead of an error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "initialStepId")

  private val contextAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "initialContext")

  /**
   * Step values are read and written by whatever adapter Moshi supplies for SupportFlowStepDTO.
   */
  private val stepsAdapter: JsonAdapter<Map<String, SupportFlowStepDTO>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          SupportFlowStepDTO::class.java), emptySet(), "steps")

  override fun fromJson(reader: JsonReader): SupportFlowDTO {
    var initialStepId: String? = null
    var initialContext: Map<String, String>? = null
    var steps: Map<String, SupportFlowStepDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so a null or missing initialStepId both end up as null in the
        // result.
        0 -> initialStepId = stringAdapter.fromJson(reader)
        1 -> initialContext = contextAdapter.fromJson(reader)
        // For example, {"steps":null} throws unexpectedNull here, while {} gets through the loop
        // and fails at missingProperty below.
        2 -> steps = stepsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("steps", "steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only steps is required; the other two fields stay null when their keys never appear.
    return SupportFlowDTO(
        initialStepId = initialStepId,
        initialContext = initialContext,
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: SupportFlowDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("initialStepId")
    stringAdapter.toJson(writer, value_.initialStepId)
    writer.name("initialContext")
    contextAdapter.toJson(writer, value_.initialContext)
    writer.name("steps")
    stepsAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SupportFlowDTO)"
}

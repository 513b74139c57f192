/*
 * Converts GetChatFlow to and from JSON with Moshi. It hands the list and the map to delegate
 * adapters that are built once from the Moshi instance when the adapter is constructed. Reading
 * walks the object's keys and matches each one by index against options, skipping unknown keys.
 * Both properties must be present and non-null. Writing emits both keys in a fixed order.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetChatFlowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetChatFlow?>() {
  /**
   * The order here fixes what selectName returns: 0 is supportedStepTypes, 1 is the JSON key
   * prefilledSelections (the Kotlin property is preFilledSelections), and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supportedStepTypes",
      "prefilledSelections")

  private val stepTypesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "supportedStepTypes")

  private val selectionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "preFilledSelections")

  override fun fromJson(reader: JsonReader): GetChatFlow {
    var supportedStepTypes: List<String>? = null
    var preFilledSelections: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its local variable.
      when (reader.selectName(options)) {
        0 -> supportedStepTypes = stepTypesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("supportedStepTypes", "supportedStepTypes", reader)
        1 -> preFilledSelections = selectionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("preFilledSelections", "prefilledSelections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key and skipValue drops its whole value,
          // nested content included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught here. For example, {"supportedStepTypes":[]} reads the list and then
    // throws missingProperty for prefilledSelections.
    return GetChatFlow(
        supportedStepTypes = supportedStepTypes ?: throw Util.missingProperty("supportedStepTypes",
        "supportedStepTypes", reader), preFilledSelections = preFilledSelections ?:
        throw Util.missingProperty("preFilledSelections", "prefilledSelections", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: GetChatFlow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportedStepTypes")
    stepTypesAdapter.toJson(writer, value_.supportedStepTypes)
    writer.name("prefilledSelections")
    selectionsAdapter.toJson(writer, value_.preFilledSelections)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetChatFlow)"
}

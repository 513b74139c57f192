/*
 * Converts GetTicketingFlow to and from JSON with Moshi. Both properties are lists of strings, so
 * one List<String> adapter, built once in the constructor, reads and writes both of them. Reading
 * matches keys by index against options and skips unknown keys. Both keys must be present with
 * non-null values. Writing emits both keys in a fixed order.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTicketingFlowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTicketingFlow?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("supportedStepTypes",
      "prefilledSelections")

  private val stepTypesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "supportedStepTypes")

  override fun fromJson(reader: JsonReader): GetTicketingFlow {
    var supportedStepTypes: List<String>? = null
    var preFilledSelections: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> supportedStepTypes = stepTypesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("supportedStepTypes", "supportedStepTypes", reader)
        // This uses the same adapter as index 0 because the value is also a list of strings; a
        // JSON null here throws unexpectedNull immediately.
        1 -> preFilledSelections = stepTypesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("preFilledSelections", "prefilledSelections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's entire value so the reader is positioned at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"supportedStepTypes":["a"],"extra":1} skips extra, ends the object, and then
    // throws missingProperty for prefilledSelections here.
    return GetTicketingFlow(
        supportedStepTypes = supportedStepTypes ?: throw Util.missingProperty("supportedStepTypes",
        "supportedStepTypes", reader), preFilledSelections = preFilledSelections ?:
        throw Util.missingProperty("preFilledSelections", "prefilledSelections", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: GetTicketingFlow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportedStepTypes")
    stepTypesAdapter.toJson(writer, value_.supportedStepTypes)
    writer.name("prefilledSelections")
    // The JSON key written here is prefilledSelections, which matches the name fromJson looks for.
    stepTypesAdapter.toJson(writer, value_.preFilledSelections)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetTicketingFlow)"
}

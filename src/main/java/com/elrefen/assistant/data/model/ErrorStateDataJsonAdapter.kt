/*
 * Converts ErrorStateData to and from a JSON object with the keys "error" and "request", passing
 * each value to whatever adapter the given Moshi instance supplies for its type. fromJson accepts
 * the keys in any order, skips unknown keys, and builds the object only after the whole JSON
 * object is read. toJson always writes both keys in that fixed order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase

class ErrorStateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorStateData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error",
      "request")

  private val errorAdapter: JsonAdapter<AssistantErrorBase> =
      moshi.adapter(AssistantErrorBase::class.java, emptySet(), "error")

  private val requestAdapter: JsonAdapter<AssistantRequest> =
      moshi.adapter(AssistantRequest::class.java, emptySet(), "request")

  override fun fromJson(reader: JsonReader): ErrorStateData {
    var error: AssistantErrorBase? = null
    var request: AssistantRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the name in options, or -1 for a name not listed; a repeated
      // key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        1 -> request = requestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("request", "request", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and fails here as a missing property with
    // a JsonDataException; an explicit JSON null has already failed inside the loop.
    return ErrorStateData(
        error = error ?: throw Util.missingProperty("error", "error", reader),
        request = request ?: throw Util.missingProperty("request", "request", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorStateData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.name("request")
    requestAdapter.toJson(writer, value_.request)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ErrorStateData)"
}

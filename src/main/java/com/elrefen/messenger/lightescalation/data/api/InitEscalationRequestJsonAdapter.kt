/*
 * Converts InitEscalationRequest to and from a JSON object that wraps the DTO under the key
 * request, so the body reads {"request":{"origin":...}}. The nested object goes to the DTO adapter
 * obtained from Moshi, which applies its own origin checks. Unknown outer keys are skipped, and a
 * null or missing request throws.
 */
package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InitEscalationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InitEscalationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request")

  private val requestAdapter: JsonAdapter<InitEscalationRequestDTO> =
      moshi.adapter(InitEscalationRequestDTO::class.java, emptySet(), "request")

  override fun fromJson(reader: JsonReader): InitEscalationRequest {
    var request: InitEscalationRequestDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is rejected because the request property is not nullable. If the key repeats, the
        // last value wins.
        0 -> request = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request", "request", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InitEscalationRequest(
        request = request ?: throw Util.missingProperty("request", "request", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitEscalationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request")
    requestAdapter.toJson(writer, value_.request)
    writer.endObject()
  }

  /**
   * The capacity 43 equals the 21 + 21 + 1 characters of the name built below.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("InitEscalationRequest").append(')')
  }
}

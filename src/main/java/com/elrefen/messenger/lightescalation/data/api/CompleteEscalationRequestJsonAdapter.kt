/*
 * Converts the outer escalation request to and from a JSON object whose only key is "request". The
 * nested object is read and written by whatever adapter the Moshi instance returns for
 * CompleteEscalationRequestDTO, so that adapter's rules on required keys apply inside; unknown
 * outer keys are skipped.
 */
package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Wraps the DTO under a "request" key: {"request": {"callbackUrl": ..., "codeVerifier": ...}}.
 */
internal class CompleteEscalationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteEscalationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request")

  private val requestAdapter: JsonAdapter<CompleteEscalationRequestDTO> =
      moshi.adapter(CompleteEscalationRequestDTO::class.java, emptySet(), "request")

  override fun fromJson(reader: JsonReader): CompleteEscalationRequest {
    var request: CompleteEscalationRequestDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "request" fails here and a missing key fails when the request is built
        // below, so no request is returned without its DTO.
        0 -> request = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request", "request", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompleteEscalationRequest(
        request = request ?: throw Util.missingProperty("request", "request", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompleteEscalationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only "request" is written; the service, version, method and response class passed to
    // RequestModel are not part of this JSON.
    writer.beginObject()
    writer.name("request")
    requestAdapter.toJson(writer, value_.request)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("CompleteEscalationRequest").append(')')
  }
}

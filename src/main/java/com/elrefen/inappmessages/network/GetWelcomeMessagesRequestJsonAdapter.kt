/*
 * Serializes GetWelcomeMessagesRequest as an object with the single required key request, whose
 * value Moshi's adapter for Empty reads and writes. This class only frames the outer object:
 * fromJson scans for request, skips other keys and builds the request after endObject; toJson
 * writes the one key and delegates its value.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.json.Empty

internal class GetWelcomeMessagesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWelcomeMessagesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request")

  /**
   * Whatever JSON shape Empty takes on the wire is decided by this adapter, not by this class.
   */
  private val requestAdapter: JsonAdapter<Empty> = moshi.adapter(Empty::class.java, emptySet(),
      "request")

  public override fun fromJson(reader: JsonReader): GetWelcomeMessagesRequest {
    var request: Empty? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value for request is rejected even though the type carries no fields of its own.
        0 -> request = requestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("request", "request", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An outer object lacking the request key fails here, so {} at the top level does not produce
    // a request.
    return GetWelcomeMessagesRequest(
        request = request ?: throw Util.missingProperty("request", "request", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: GetWelcomeMessagesRequest?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("request")
    requestAdapter.toJson(writer, value.request)
    writer.endObject()
  }

  /**
   * 21 for the prefix, plus 25 for GetWelcomeMessagesRequest, plus 1 gives 47.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetWelcomeMessagesRequest").append(')')
  }
}

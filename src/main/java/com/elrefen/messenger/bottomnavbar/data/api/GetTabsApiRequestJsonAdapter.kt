/*
 * Maps GetTabsApiRequest to and from a JSON object holding only the request key, whose value goes
 * through Moshi's adapter for Empty; the RequestModel arguments fixed in the class never appear in
 * the JSON.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.json.Empty

class GetTabsApiRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTabsApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request")

  private val requestAdapter: JsonAdapter<Empty> = moshi.adapter(
    Empty::class.java, emptySet(), "request")

  override fun toString(): String = "GeneratedJsonAdapter(GetTabsApiRequest)"

  @Suppress("UnnecessaryParentheses")
  override fun fromJson(reader: JsonReader): GetTabsApiRequest {
    var request: Empty? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is request; -1 means a key not in options, which is skipped with its value. A
      // repeated request key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> request = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request",
            "request", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetTabsApiRequest(
      request = request ?: throw Util.missingProperty("request", "request", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetTabsApiRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The written key matches the single name in options, so fromJson can read back what toJson
    // writes.
    writer.beginObject()
    writer.name("request")
    requestAdapter.toJson(writer, value.request)
    writer.endObject()
  }
}

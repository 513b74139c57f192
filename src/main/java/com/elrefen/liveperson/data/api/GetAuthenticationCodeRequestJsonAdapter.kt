/*
 * Converts GetAuthenticationCodeRequest to and from a JSON object whose only key is "request",
 * passing that value to Moshi's adapter for Empty. Reading skips unknown keys, rejects an explicit
 * null and requires the key to be present. Writing emits that single key for every non-null value.
 */
package com.elrefen.liveperson.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.json.Empty

public class GetAuthenticationCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAuthenticationCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request")

  private val emptyAdapter: JsonAdapter<Empty> = moshi.adapter(Empty::class.java, emptySet(),
      "request")

  public override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(GetAuthenticationCodeRequest)") }

  public override fun fromJson(reader: JsonReader): GetAuthenticationCodeRequest {
    var request: Empty? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only option index 0 exists, so every other name yields -1 and is skipped together with
        // its value.
        0 -> request = emptyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("request", "request", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object like {} ends the loop with request still null and throws here.
    return GetAuthenticationCodeRequest(request ?: throw Util.missingProperty("request", "request",
        reader))
  }

  public override fun toJson(writer: JsonWriter, value: GetAuthenticationCodeRequest?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("request")
    emptyAdapter.toJson(writer, value.request)
    writer.endObject()
  }
}

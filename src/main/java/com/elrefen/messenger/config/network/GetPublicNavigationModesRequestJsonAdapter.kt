/*
 * Converts GetPublicNavigationModesRequest to and from JSON with Moshi and handles only the
 * "request" key, which must be present and non-null when reading. The RequestModel constructor
 * arguments are fixed by the class itself, so this adapter neither reads nor writes them.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.json.Empty

public class GetPublicNavigationModesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPublicNavigationModesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request")

  private val requestAdapter: JsonAdapter<Empty> = moshi.adapter(Empty::class.java, emptySet(), "request")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetPublicNavigationModesRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetPublicNavigationModesRequest = reader.run {
    var request: Empty? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          request = requestAdapter.fromJson(this)
          if (request == null) {
              throw Util.unexpectedNull("request", "request", this)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Constructing the subclass supplies the fixed RequestModel values again; only the Empty
    // payload comes from the JSON.
    GetPublicNavigationModesRequest(
        request = request ?: throw Util.missingProperty("request", "request", this)
    )
  }

  /**
   * The output is always a one-key object, and the Empty adapter decides how the payload itself is
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: GetPublicNavigationModesRequest?): Unit =
      writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("request")
    requestAdapter.toJson(this, value_.request)
    endObject()
  }
}

/*
 * Serializes GetPendingMessagesRequest as an object with the single required key pollingContext.
 * The nested value is read and written by whatever adapter Moshi supplies for PollingContextDTO,
 * so this class only handles the outer braces and the key. fromJson builds the request after
 * endObject, once the nested object has been fully consumed.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetPendingMessagesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPendingMessagesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pollingContext")

  private val pollingContextAdapter: JsonAdapter<GetPendingMessagesRequest.PollingContextDTO> =
      moshi.adapter(GetPendingMessagesRequest.PollingContextDTO::class.java, emptySet(),
      "pollingContext")

  public override fun fromJson(reader: JsonReader): GetPendingMessagesRequest {
    var pollingContext: GetPendingMessagesRequest.PollingContextDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for pollingContext fails here; a nested object with missing fields
        // fails inside the nested adapter before control returns.
        0 -> pollingContext = pollingContextAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pollingContext", "pollingContext", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The outer object without a pollingContext key is rejected as a missing property.
    return GetPendingMessagesRequest(
        pollingContext = pollingContext ?: throw
            Util.missingProperty("pollingContext", "pollingContext", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: GetPendingMessagesRequest?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("pollingContext")
    pollingContextAdapter.toJson(writer, value.pollingContext)
    writer.endObject()
  }

  /**
   * The capacity of 47 equals 21 for the prefix, plus 25 for GetPendingMessagesRequest, plus 1.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetPendingMessagesRequest").append(')')
  }
}

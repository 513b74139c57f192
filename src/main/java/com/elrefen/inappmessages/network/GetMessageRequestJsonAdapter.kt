/*
 * Reads and writes GetMessageRequest as a JSON object with the single required string key
 * messageId. Each fromJson call scans the object once, stores the id in a local and constructs the
 * request after the object closes. toJson writes the key through the same string adapter that
 * reading uses.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetMessageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messageId")

  private val messageIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "messageId")

  public override fun fromJson(reader: JsonReader): GetMessageRequest {
    var messageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messageId = messageIdAdapter.fromJson(reader) ?: throw
            // A JSON null for messageId fails immediately instead of waiting for the
            // missing-property check below.
            Util.unexpectedNull("messageId", "messageId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys need both skipName and skipValue to keep the reader aligned: for
          // {"messageId":"a","x":1}, the x key and its 1 are consumed, and "a" is kept.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If messageId never appeared, this throws instead of building a request, so every result
    // carries an id.
    return GetMessageRequest(
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: GetMessageRequest?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("messageId")
    messageIdAdapter.toJson(writer, value.messageId)
    writer.endObject()
  }

  /**
   * 21 prefix characters plus 17 for GetMessageRequest plus 1 for ')' gives the capacity of 39.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetMessageRequest").append(')')
  }
}

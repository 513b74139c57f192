/*
 * Converts GetMessagePreviewRequest to and from a JSON object with one required string key,
 * previewMessageId. The options table and the string adapter are built once per adapter instance
 * and reused by every call. fromJson holds the value in a local while it scans the object and
 * builds the request only after endObject. toJson writes back the same single key.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetMessagePreviewRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMessagePreviewRequest>() {
  /**
   * selectName returns 0 for previewMessageId and -1 for any other key, which is what the when
   * branches below test for.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("previewMessageId")

  private val messagePreviewIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "messagePreviewId")

  public override fun fromJson(reader: JsonReader): GetMessagePreviewRequest {
    var messagePreviewId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails here, and the error names both messagePreviewId and
        // previewMessageId; if the key appears twice, the last value wins.
        0 -> messagePreviewId = messagePreviewIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messagePreviewId", "previewMessageId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves the local null and fails here, so {} is rejected instead of producing a
    // request with no id.
    return GetMessagePreviewRequest(
        messagePreviewId = messagePreviewId ?: throw
            Util.missingProperty("messagePreviewId", "previewMessageId", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: GetMessagePreviewRequest?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("previewMessageId")
    messagePreviewIdAdapter.toJson(writer, value.messagePreviewId)
    writer.endObject()
  }

  /**
   * The capacity of 46 is the exact length of the string: 21 for the prefix, 24 for the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetMessagePreviewRequest").append(')')
  }
}

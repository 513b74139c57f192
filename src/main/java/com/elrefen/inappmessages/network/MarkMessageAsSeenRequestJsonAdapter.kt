/*
 * Serializes MarkMessageAsSeenRequest as an object with one optional string key, messageId. Unlike
 * the other request adapters, reading never throws for a missing or null id: both simply produce a
 * request whose messageId is null. toJson always emits the key name and passes the possibly null
 * value to the string adapter.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MarkMessageAsSeenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkMessageAsSeenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messageId")

  /**
   * Typed as String? because the property is nullable; Moshi's string adapter maps a JSON null to
   * a Kotlin null and back.
   */
  private val messageIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageId")

  public override fun fromJson(reader: JsonReader): MarkMessageAsSeenRequest {
    var messageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here, so {"messageId":null} and {} both end with messageId equal to null.
        0 -> messageId = messageIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction cannot fail on the id, because the constructor accepts null.
    return MarkMessageAsSeenRequest(
        messageId = messageId
        )
  }

  public override fun toJson(writer: JsonWriter, value: MarkMessageAsSeenRequest?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("messageId")
    // A null id is written as a JSON null only when the writer serializes nulls; otherwise Moshi
    // drops the pending name and the output is {}.
    messageIdAdapter.toJson(writer, value.messageId)
    writer.endObject()
  }

  /**
   * The capacity of 46 equals 21 for the prefix, plus 24 for MarkMessageAsSeenRequest, plus 1.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MarkMessageAsSeenRequest").append(')')
  }
}

/*
 * Reads and writes MarkWelcomeMessagesAsReceived as an object with the single required key
 * request, whose value goes through Moshi's adapter for Empty. The structure matches the
 * welcome-messages request adapter: fromJson keeps the value in a local, skips unknown keys and
 * checks for a missing key only after endObject; toJson writes the key and delegates the value.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.json.Empty

internal class MarkWelcomeMessagesAsReceivedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkWelcomeMessagesAsReceived>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request")

  /**
   * Looked up once when this adapter is created and shared by both directions.
   */
  private val requestAdapter: JsonAdapter<Empty> = moshi.adapter(Empty::class.java, emptySet(),
      "request")

  public override fun fromJson(reader: JsonReader): MarkWelcomeMessagesAsReceived {
    var request: Empty? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for request throws, naming request as both the property and the JSON
        // key.
        0 -> request = requestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("request", "request", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes an unknown key's whole value, nested objects and arrays included,
          // so scanning resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only reached after the whole object has been read; without a request key this throws instead
    // of returning.
    return MarkWelcomeMessagesAsReceived(
        request = request ?: throw Util.missingProperty("request", "request", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: MarkWelcomeMessagesAsReceived?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("request")
    requestAdapter.toJson(writer, value.request)
    writer.endObject()
  }

  /**
   * The capacity of 51 equals 21 for the prefix, plus 29 for MarkWelcomeMessagesAsReceived, plus
   * 1.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MarkWelcomeMessagesAsReceived").append(')')
  }
}

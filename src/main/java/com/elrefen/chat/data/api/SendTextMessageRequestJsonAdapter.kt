/*
 * Converts SendTextMessageRequest to and from a JSON object with the required string keys id and
 * text. fromJson matches keys by position in options, rejects JSON nulls as soon as they are read,
 * and reports absent keys after the object closes. toJson writes id and then text.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendTextMessageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendTextMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  /**
   * One String adapter serves both id and text. The "id" argument only labels this lookup in
   * Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): SendTextMessageRequest {
    var id: String? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // text gets the same null and missing-key checks as id, so an empty string is accepted but
        // null fails.
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendTextMessageRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SendTextMessageRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SendTextMessageRequest)"
}

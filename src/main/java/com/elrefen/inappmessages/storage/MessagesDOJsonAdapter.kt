/*
 * Converts MessagesDO to and from a JSON object whose single key, messages, holds an array. The
 * list itself is handled by a Moshi adapter for List<MessageDO>, so each element goes through
 * whatever adapter Moshi supplies for MessageDO.
 */
package com.elrefen.inappmessages.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.inappmessages.lib.MessageDO

internal class MessagesDOJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  /**
   * Building a parameterized List type keeps the element type, which lets Moshi find the MessageDO
   * adapter for each entry.
   */
  private val messagesAdapter: JsonAdapter<List<MessageDO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageDO::class.java), emptySet(),
      "messages")

  override fun fromJson(reader: JsonReader): MessagesDO {
    var messages: List<MessageDO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, while [] is accepted and yields an empty list.
        0 -> messages = messagesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messages", "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A messages key that never appears also throws rather than defaulting to an empty list.
    return MessagesDO(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessagesDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    messagesAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessagesDO)"
}

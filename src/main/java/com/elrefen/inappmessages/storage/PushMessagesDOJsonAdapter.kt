/*
 * Converts PushMessagesDO to and from a JSON object that holds one array under pushMessages. Each
 * array element is read and written by the adapter Moshi resolves for PushMessageDO through the
 * parameterized List type.
 */
package com.elrefen.inappmessages.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PushMessagesDOJsonAdapter(moshi: Moshi) : JsonAdapter<PushMessagesDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pushMessages")

  private val pushMessagesAdapter: JsonAdapter<List<PushMessageDO>> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java, PushMessageDO::class.java
          ), emptySet(), "pushMessages")

  override fun fromJson(reader: JsonReader): PushMessagesDO {
    var pushMessages: List<PushMessageDO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws, while an empty array is accepted. A repeated key keeps the last
        // array read.
        0 -> pushMessages = pushMessagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pushMessages", "pushMessages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PushMessagesDO(
        pushMessages = pushMessages ?: throw Util.missingProperty("pushMessages", "pushMessages",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushMessagesDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pushMessages")
    // The whole list is written, so an empty list appears as [] in the output.
    pushMessagesAdapter.toJson(writer, value_.pushMessages)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PushMessagesDO)"
}

/*
 * Reads and writes AssistantGenericError as a JSON object carrying only message. fromJson loops
 * over the keys, keeps the last message value seen, and skips every other key, type included, so
 * the category always comes from the class. toJson writes only the message key.
 */
package com.elrefen.assistant.data.model.exceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssistantGenericErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AssistantGenericError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AssistantGenericError").append(')')
    }

  override fun fromJson(reader: JsonReader): AssistantGenericError {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave message null, and both are accepted.
        0 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssistantGenericError(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssistantGenericError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}

/*
 * Reads and writes AssistantInvalidAuraIdError as a JSON object whose only key is OldAuraId.
 * fromJson requires that key with a non-null string. An explicit null throws at once through
 * unexpectedNull, while a missing key throws through missingProperty after the object is closed.
 * Other keys are skipped, so any type or message in the JSON is ignored and the class supplies
 * them. toJson writes the single key.
 */
package com.elrefen.assistant.data.model.exceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssistantInvalidAuraIdErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssistantInvalidAuraIdError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("OldAuraId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldAuraId")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AssistantInvalidAuraIdError").append(')')
    }

  override fun fromJson(reader: JsonReader): AssistantInvalidAuraIdError {
    var oldAuraId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> oldAuraId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldAuraId",
            "OldAuraId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"OldAuraId":"a1","type":"X"} yields an error with oldAuraId a1, while {} throws.
    return AssistantInvalidAuraIdError(
        oldAuraId = oldAuraId ?: throw Util.missingProperty("oldAuraId", "OldAuraId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssistantInvalidAuraIdError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("OldAuraId")
    stringAdapter.toJson(writer, value_.oldAuraId)
    writer.endObject()
  }
}

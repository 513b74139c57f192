/*
 * Moshi adapter for SendAnswerMessageRequest, read and written as a JSON object with an id string
 * and a nested answer object. The nested object goes through the adapter Moshi returns for Answer,
 * so that adapter's key rules hold inside answer. Only id and answer are read or written, and
 * unknown keys are skipped when reading.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendAnswerMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendAnswerMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "answer")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val answerAdapter: JsonAdapter<Answer> = moshi.adapter(Answer::class.java, emptySet(),
      "answer")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SendAnswerMessageRequest" + ")"

  override fun fromJson(reader: JsonReader): SendAnswerMessageRequest {
    var id: String? = null
    var answer: Answer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A nested answer that lacks, say, its arguments key fails inside the Answer adapter
        // before this request is built.
        1 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both id and answer must have appeared; if either is absent, a missing-property error naming
    // that key is thrown.
    return SendAnswerMessageRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SendAnswerMessageRequest?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("answer")
    answerAdapter.toJson(writer, value.answer)
    writer.endObject()
  }
}

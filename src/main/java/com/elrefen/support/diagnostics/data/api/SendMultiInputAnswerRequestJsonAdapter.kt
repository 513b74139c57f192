/*
 * Serializes SendMultiInputAnswerRequest as a two-field JSON object and parses it back. Parsing
 * matches names against context and answer, hands each value to its nested adapter and discards
 * unknown names. It constructs the request only when both fields were present and non-null;
 * otherwise Moshi's Util builds a data exception naming the property and the reader's path.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SendMultiInputAnswerRequestJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<SendMultiInputAnswerRequest>() {

  private val propertyOptions: JsonReader.Options =
      JsonReader.Options.of("context",
        "answer")

  private val contextAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "context")

  /**
   * Looked up once at construction and reused; the JSON shape of MultiInputAnswerDTO is set by
   * that adapter, not here.
   */
  private val answerAdapter: JsonAdapter<MultiInputAnswerDTO> = moshi.adapter(
      MultiInputAnswerDTO::class.java, emptySet(), "answer")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"SendMultiInputAnswerRequest"})"

  override fun fromJson(reader: JsonReader): SendMultiInputAnswerRequest {
    var context: Map<String, String>? = null
    var answer: MultiInputAnswerDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(propertyOptions)) {
        0 -> {
          context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
              "context", reader)
        }
        1 -> {
          // A repeated answer name overwrites the earlier value; an explicit JSON null throws
          // immediately rather than reaching the missing-property check.
          answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendMultiInputAnswerRequest(
        context = context ?: throw Util.missingProperty("context", "context", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendMultiInputAnswerRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    contextAdapter.toJson(writer, value_.context)
    writer.name("answer")
    answerAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}

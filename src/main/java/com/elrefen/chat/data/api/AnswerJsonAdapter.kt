/*
 * Moshi adapter that reads and writes Answer as a JSON object with the keys text, sessionId,
 * action and arguments. fromJson matches each name against a fixed options table, reads its value
 * with a delegate adapter taken from the Moshi instance at construction, and then builds the
 * Answer, failing if any key held null or never appeared. toJson writes the four fields in that
 * same order and relies on a helper that writes both the sessionId value and the following action
 * name.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.BooleanJsonWriter

class AnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Answer>() {
  /**
   * Key order here fixes the indexes selectName returns: text is 0, sessionId 1, action 2 and
   * arguments 3; any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "sessionId", "action",
      "arguments")

  /**
   * This one string adapter serves both the text and the action fields, when reading and when
   * writing.
   */
  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val sessionIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sessionId")

  /**
   * Built from the parameterized List<String> type, so Moshi resolves an adapter that knows the
   * element type.
   */
  private val argumentsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "arguments")

  override fun toString(): String = "GeneratedJsonAdapter(" + "Answer" + ")"

  override fun fromJson(reader: JsonReader): Answer {
    // Each field starts as null, so after the loop a key that never appeared can be told apart; a
    // repeated key overwrites the earlier value, so {"text":"a","text":"b"} ends with text "b".
    var text: String? = null
    var sessionId: Int? = null
    var action: String? = null
    var arguments: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null, such as "text": null, throws here at once rather than being left
        // for the missing-property check below.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> sessionId = sessionIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sessionId",
            "sessionId", reader)
        2 -> action = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        3 -> arguments = argumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arguments",
            "arguments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here never appeared in the object, so
    // {"text":"hi","sessionId":1,"action":"x"} fails on arguments.
    return Answer(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        arguments = arguments ?: throw Util.missingProperty("arguments", "arguments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Answer?) {
    // A null Answer is refused rather than written as JSON null; the nullSafe wrapper named in the
    // message is what writes nulls.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("sessionId")
    // The writer writes the sessionId value and also the name "action", which is why no
    // writer.name("action") call follows.
    BooleanJsonWriter.writeValueAndName(value.sessionId, sessionIdAdapter, writer, "action")
    textAdapter.toJson(writer, value.action)
    writer.name("arguments")
    argumentsAdapter.toJson(writer, value.arguments)
    writer.endObject()
  }
}

/*
 * Converts between a JSON object with keys "p", "sid" and "answer" and a
 * RichMediaAnswerSingleChoiceChunkDTO through Moshi. fromJson collects each recognised key into a
 * local and builds the object only after the closing brace is read, while toJson writes the three
 * keys in a fixed order. All three keys are required, so a JSON null or an absent key ends in an
 * exception rather than a partly filled object.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.chat.data.domain.RichMediaChunkDTO.RichMediaAnswerSingleChoiceChunkDTO

class RichMediaChunkDTO_RichMediaAnswerSingleChoiceChunkDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RichMediaAnswerSingleChoiceChunkDTO>() {

    /**
     * Order matters here: selectName returns 0, 1 or 2 by position in this list, and the when
     * branches in fromJson map those indexes to fields.
     */
    private val options: Options = Options.of("p", "sid", "answer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "plainText")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sessionId")

    private val answerAdapter: JsonAdapter<Answer> = moshi.adapter(Answer::class.java, emptySet(), "answer")

    override fun fromJson(reader: JsonReader): RichMediaAnswerSingleChoiceChunkDTO {
        reader.beginObject()
        var plainText: String? = null
        var sessionId: Int? = null
        var answer: Answer? = null
        while (reader.hasNext()) {
            // A repeated key is read again, and the later value overwrites the earlier one. Keys
            // not in options return -1 and are skipped together with their value, so extra fields
            // do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> plainText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plainText", "p", reader)
                1 -> sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sid", reader)
                2 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty then names both the
        // Kotlin property and the JSON key.
        return RichMediaAnswerSingleChoiceChunkDTO(plainText ?: throw Util.missingProperty("plainText", "p", reader),
            sessionId ?: throw Util.missingProperty("sessionId", "sid", reader),
            answer ?: throw Util.missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RichMediaAnswerSingleChoiceChunkDTO?) {
        // Null is refused here, so callers that need to write null must use the nullSafe() wrapper
        // of this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("p")
        stringAdapter.toJson(writer, value.plainText)
        writer.name("sid")
        intAdapter.toJson(writer, value.sessionId)
        writer.name("answer")
        answerAdapter.toJson(writer, value.answer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RichMediaChunkDTO.RichMediaAnswerSingleChoiceChunkDTO)"
}

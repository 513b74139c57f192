/*
 * Converts a JSON object with keys "p", "sid", "options" and "token" into a
 * RichMediaQuestionSingleChoiceChunkDTO and back through Moshi. The question text, session id and
 * option list are required, and fromJson throws when any of them is null or absent. "token" is
 * optional and is null when missing. Each entry in the list is parsed by whatever adapter the
 * Moshi instance provides for OptionDTO.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.chat.data.domain.RichMediaChunkDTO.RichMediaQuestionSingleChoiceChunkDTO

class RichMediaChunkDTO_RichMediaQuestionSingleChoiceChunkDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RichMediaQuestionSingleChoiceChunkDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("p", "sid", "options", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "question")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sid")

    /**
     * Built from a parameterized List<OptionDTO> type, so Moshi resolves a list adapter that hands
     * each element to the OptionDTO adapter.
     */
    private val optionArrayAdapter: JsonAdapter<List<OptionDTO>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, OptionDTO::class.java), emptySet(), "options")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): RichMediaQuestionSingleChoiceChunkDTO {
        reader.beginObject()
        var question: String? = null
        var sessionId: Int? = null
        var options: List<OptionDTO>? = null
        var token: String? = null
        while (reader.hasNext()) {
            // this.options is needed because the local var options, which holds the parsed list,
            // shadows the Options field inside this method.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "p", reader)
                1 -> sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                // An empty JSON array passes this check; only a null value or a missing key fails.
                2 -> options = optionArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                3 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The constructor is called positionally with question, session id, list and token. token
        // is passed as read, so an absent key gives null.
        return RichMediaQuestionSingleChoiceChunkDTO(question ?: throw Util.missingProperty("question", "p", reader),
            sessionId ?: throw Util.missingProperty("sid", "sid", reader),
            options ?: throw Util.missingProperty("options_", "options", reader),
            token
        )
    }

    override fun toJson(writer: JsonWriter, value: RichMediaQuestionSingleChoiceChunkDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // token is always named, even when null, and the writer's serializeNulls setting decides
        // whether it appears.
        writer.beginObject()
        writer.name("p")
        stringAdapter.toJson(writer, value.question)
        writer.name("sid")
        intAdapter.toJson(writer, value.sid)
        writer.name("options")
        optionArrayAdapter.toJson(writer, value.options)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RichMediaChunkDTO.RichMediaQuestionSingleChoiceChunkDTO)"
}

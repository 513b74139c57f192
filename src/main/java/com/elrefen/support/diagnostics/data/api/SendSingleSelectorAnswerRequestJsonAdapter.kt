/*
 * Maps SendSingleSelectorAnswerRequest to and from a JSON object keyed by "context" and "answer".
 * Adapters for the string map and for SingleSelectorAnswerDTO are obtained from Moshi once, at
 * construction, and every read and write is delegated to them. Reading tolerates any key order and
 * unknown keys but requires both values to be present and non-null. Writing produces both keys in
 * a fixed order.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendSingleSelectorAnswerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendSingleSelectorAnswerRequest>() {
    /**
     * Index 0 maps to context and index 1 to answer, which is the numbering the when below depends
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "answer")

    private val contextAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "context")

    private val answerAdapter: JsonAdapter<SingleSelectorAnswerDTO> = moshi.adapter(SingleSelectorAnswerDTO::class.java, emptySet(), "answer")

    override fun fromJson(reader: JsonReader): SendSingleSelectorAnswerRequest {
        var context: Map<String, String>? = null
        var answer: SingleSelectorAnswerDTO? = null
        // beginObject and endObject require the input to be a JSON object; anything else, such as
        // an array, throws.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                // When a key repeats, each occurrence is parsed, and only the last one is kept.
                1 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendSingleSelectorAnswerRequest(
            context = context ?: throw Util.missingProperty("context", "context", reader),
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendSingleSelectorAnswerRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        contextAdapter.toJson(writer, value.context)
        writer.name("answer")
        answerAdapter.toJson(writer, value.answer)
        writer.endObject()
    }

    /**
     * The argument only presizes the builder; the resulting text is the class name wrapped in
     * GeneratedJsonAdapter(...).
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SendSingleSelectorAnswerRequest").append(')')
    }
}

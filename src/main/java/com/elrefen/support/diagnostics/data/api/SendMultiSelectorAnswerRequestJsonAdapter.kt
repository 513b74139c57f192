/*
 * Converts SendMultiSelectorAnswerRequest to and from a JSON object with the keys "context" and
 * "answer". Each value is handed to an adapter for its type, and both adapters are taken from the
 * Moshi instance once, at construction. Reading accepts the two keys in any order, skips unknown
 * keys, and fails if either value is null or absent. Writing always emits context first, then
 * answer.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SendMultiSelectorAnswerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendMultiSelectorAnswerRequest>() {
    /**
     * The order of this list fixes the indexes used by the when below: 0 is context and 1 is
     * answer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "answer")

    private val contextAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "context")

    private val answerAdapter: JsonAdapter<MultiSelectorAnswerDTO> = moshi.adapter(MultiSelectorAnswerDTO::class.java, emptySet(), "answer")

    override fun fromJson(reader: JsonReader): SendMultiSelectorAnswerRequest {
        var context: Map<String, String>? = null
        var answer: MultiSelectorAnswerDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected at once; if a key repeats, the later value overwrites
                // the earlier one.
                0 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                1 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so extra fields
                    // in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendMultiSelectorAnswerRequest(
            context = context ?: throw Util.missingProperty("context", "context", reader),
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendMultiSelectorAnswerRequest?) {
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

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SendMultiSelectorAnswerRequest").append(')')
    }
}

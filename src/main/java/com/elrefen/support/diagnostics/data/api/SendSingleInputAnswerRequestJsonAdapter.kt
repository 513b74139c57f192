/*
 * Reads and writes SendSingleInputAnswerRequest as a two-key JSON object with "context" and
 * "answer". It uses adapters that are looked up once from Moshi when this adapter is built.
 * fromJson accepts the keys in any order, ignores any other key, and throws if either value is
 * null or never seen. toJson always writes context first, then answer.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendSingleInputAnswerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendSingleInputAnswerRequest>() {
    /**
     * selectName returns a key's index in this list, or -1 for any other name, and that result
     * drives the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "answer")

    private val contextAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "context")

    private val answerAdapter: JsonAdapter<SingleInputAnswerDTO> = moshi.adapter(SingleInputAnswerDTO::class.java, emptySet(), "answer")

    override fun fromJson(reader: JsonReader): SendSingleInputAnswerRequest {
        var context: Map<String, String>? = null
        var answer: SingleInputAnswerDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                1 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a field is still null here, its key was absent; for example, an object with only
        // "answer" fails on context.
        return SendSingleInputAnswerRequest(
            context = context ?: throw Util.missingProperty("context", "context", reader),
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendSingleInputAnswerRequest?) {
        // A null value is refused rather than written as JSON null, so nullable callers need the
        // nullSafe wrapper.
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

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SendSingleInputAnswerRequest").append(')')
    }
}

/*
 * Converts OpenUrlAssistantRequest to and from a JSON object with "text", "url" and "is_voice".
 * fromJson keeps the latest value for each known key and skips any others. An explicit null fails
 * immediately, and a missing "text" or "url" fails after the object closes. "is_voice" is applied
 * to the constructed object only when it was read. toJson always emits the three keys in the same
 * order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenUrlAssistantRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpenUrlAssistantRequest>() {

    /**
     * The order gives the indices that selectName returns: 0 text, 1 url, 2 is_voice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url", "is_voice")

    /**
     * Shared by the text and url properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isVoice"
    )

    override fun fromJson(reader: JsonReader): OpenUrlAssistantRequest {
        var text: String? = null
        var url: String? = null
        // Null means "is_voice" never appeared, and the apply block below relies on that.
        var isVoice: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> text = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)

                1 -> url = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)

                2 -> isVoice = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isVoice", "is_voice", reader)
            }
        }
        reader.endObject()
        // Example: {"url":"x"} gets past the loop, but text is still null, so missingProperty
        // throws here.
        return OpenUrlAssistantRequest(
            text
                ?: throw Util.missingProperty("text", "text", reader),
            url
                ?: throw Util.missingProperty("url", "url", reader)
        ).apply {
            // Without "is_voice", the object keeps the isVoice value set during construction.
            this.isVoice = isVoice ?: this.isVoice
        }
    }


    override fun toJson(writer: JsonWriter, value_: OpenUrlAssistantRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("text")
            this.stringAdapter.toJson(writer, value_.text)
            writer.name("url")
            this.stringAdapter.toJson(writer, value_.url)
            writer.name("is_voice")
            this.booleanAdapter.toJson(writer, value_.isVoice)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringBuilder(45).append("GeneratedJsonAdapter(OpenUrlAssistantRequest)").toString()
    }
}

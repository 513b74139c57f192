/*
 * Reads and writes PostBackAssistantRequest as a JSON object with "text", "postBackValue" and
 * "is_voice". The Intent under "postBackValue" is read and written by whatever adapter the given
 * Moshi instance supplies for Intent. fromJson skips unknown keys and rejects explicit nulls. Once
 * the object closes, it also rejects a missing "text" or "postBackValue". isVoice is copied onto
 * the new object only when "is_voice" was present. toJson writes the three keys in a fixed order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.directline.model.channeldata.response.Intent

class PostBackAssistantRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostBackAssistantRequest>() {

    /**
     * selectName returns these indices, and the when branches below must match them: 0 text, 1
     * postBackValue, 2 is_voice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "postBackValue", "is_voice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    /**
     * Requested from Moshi when this adapter is built, so that Moshi instance must be able to
     * supply an Intent adapter.
     */
    private val intentAdapter: JsonAdapter<Intent> = moshi.adapter(
        Intent::class.java,
        emptySet(),
        "postBackValue"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isVoice"
    )

    override fun fromJson(reader: JsonReader): PostBackAssistantRequest {
        var text: String? = null
        var postBackValue: Intent? = null
        // Left null when "is_voice" is absent, so the apply block below can keep the existing
        // value.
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

                // The whole nested value is consumed by the Intent adapter; a JSON null there
                // throws instead of being stored.
                1 -> postBackValue = this.intentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postBackValue", "postBackValue", reader)

                2 -> isVoice = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isVoice", "is_voice", reader)
            }
        }
        reader.endObject()
        // A key that was never present fails here through missingProperty, after the reader has
        // already closed the object.
        return PostBackAssistantRequest(
            text
                ?: throw Util.missingProperty("text", "text", reader),
            postBackValue
                ?: throw Util.missingProperty("postBackValue", "postBackValue", reader)
        ).apply {
            // Without "is_voice", the object keeps the isVoice value it had after construction.
            this.isVoice = isVoice ?: this.isVoice
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostBackAssistantRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("text")
            this.stringAdapter.toJson(writer, value_.text)
            writer.name("postBackValue")
            this.intentAdapter.toJson(writer, value_.postBackValue)
            writer.name("is_voice")
            this.booleanAdapter.toJson(writer, value_.isVoice)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringBuilder(46).append("GeneratedJsonAdapter(PostBackAssistantRequest)").toString()
    }
}

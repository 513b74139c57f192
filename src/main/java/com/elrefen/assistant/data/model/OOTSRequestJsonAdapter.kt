/*
 * Reads and writes OOTSRequest as a JSON object with "text", "contextFilter" and "is_voice".
 * fromJson collects values as they appear and ignores unknown keys. It rejects an explicit null at
 * once, and once the object ends it rejects a missing "text" or "contextFilter". isVoice is not a
 * constructor argument, so it is set on the built object afterwards. toJson writes all three keys
 * in that order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OOTSRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OOTSRequest>() {

    /**
     * selectName returns these indices, and the when branches must match them: 0 text, 1
     * contextFilter, 2 is_voice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "contextFilter", "is_voice")

    /**
     * One adapter serves both string properties.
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

    override fun fromJson(reader: JsonReader): OOTSRequest {
        var text: String? = null
        var contextFilter: String? = null
        // Stays null when "is_voice" is absent, which lets the apply block below tell an absent
        // key from false.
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

                1 -> contextFilter = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contextFilter", "contextFilter", reader)

                2 -> isVoice = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isVoice", "is_voice", reader)
            }
        }
        reader.endObject()
        // A key holding null has already failed through unexpectedNull, and a key never seen fails
        // here through missingProperty.
        return OOTSRequest(
            text
                ?: throw Util.missingProperty("text", "text", reader),
            contextFilter
                ?: throw Util.missingProperty("contextFilter", "contextFilter", reader)
        ).apply {
            // With no "is_voice" key, the object keeps the isVoice value it already had after
            // construction.
            this.isVoice = isVoice ?: this.isVoice
        }
    }

    override fun toJson(writer: JsonWriter, value_: OOTSRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("text")
            this.stringAdapter.toJson(writer, value_.text)
            writer.name("contextFilter")
            this.stringAdapter.toJson(writer, value_.contextFilter)
            writer.name("is_voice")
            this.booleanAdapter.toJson(writer, value_.isVoice)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(OOTSRequest)").toString()
    }
}

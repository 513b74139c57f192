/*
 * Converts DialogContext to and from JSON with one Moshi adapter per field. toJson writes "text"
 * and then "intent". fromJson collects both keys into nullable locals, skips any other key, and
 * builds the object only when both were read with non-null values.
 */
package com.elrefen.directline.model.channeldata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.elrefen.directline.model.channeldata.response.Intent

internal class DialogContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DialogContext>() {
    /**
     * Index 0 is "text" and 1 is "intent"; these must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "intent",
        )

    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    private val intentAdapter: JsonAdapter<Intent> =
        moshi.adapter(
            Intent::class.java,
            emptySet(),
            "intent",
        )

    override fun toString() = buildString(35) {
        append("GeneratedJsonAdapter(DialogContext)")
    }

    override fun toJson(
        writer: JsonWriter,
        value: DialogContext?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(
            writer,
            value.text,
        )
        writer.name("intent")
        intentAdapter.toJson(
            writer,
            value.intent,
        )
        writer.endObject()
    }

    /**
     * A repeated key keeps the last value, and neither field has a default to fall back on.
     */
    override fun fromJson(reader: JsonReader): DialogContext {
        var text: String? = null
        var intent: Intent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here by unexpectedNull, which names the
                    // property and the reader's path, because both properties are non-null.
                    text =
                        textAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "text",
                                "text",
                                reader,
                            )
                }
                1 -> {
                    intent =
                        intentAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "intent",
                                "intent",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws through missingProperty
        // instead. For example, {"text":"hi"} fails here on intent, while
        // {"text":"hi","intent":null} fails earlier, inside the read loop.
        return DialogContext(
            text =
                text ?: throw missingProperty(
                    "text",
                    "text",
                    reader,
                ),
            intent =
                intent ?: throw missingProperty(
                    "intent",
                    "intent",
                    reader,
                ),
        )
    }
}

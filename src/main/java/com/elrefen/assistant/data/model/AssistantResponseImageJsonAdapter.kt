/*
 * Moshi adapter for AssistantResponseImage, whose JSON is an object with one required key,
 * assistantImage. The nested value is read and written by the AssistantImage adapter, which is
 * looked up from Moshi when this adapter is built. fromJson ignores other keys and throws if
 * assistantImage is null or absent.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssistantResponseImageJsonAdapter(moshi: Moshi) : JsonAdapter<AssistantResponseImage>() {

    private val options = JsonReader.Options.of("assistantImage")

    private val assistantImageAdapter = moshi.adapter<AssistantImage>(
        AssistantImage::class.java, emptySet(),
        "assistantImage"
    )

    override fun fromJson(reader: JsonReader): AssistantResponseImage {
        var assistantImage: AssistantImage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 only for assistantImage; any other name gives -1.
                0 -> assistantImage = assistantImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "assistantImage", "assistantImage", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject, so keys may arrive in any order; missingProperty
        // reports an absent key, and unexpectedNull above reports a JSON null.
        return AssistantResponseImage((assistantImage ?: throw Util.missingProperty("assistantImage", "assistantImage", reader)))
    }

    override fun toJson(writer: JsonWriter, value: AssistantResponseImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assistantImage")
        assistantImageAdapter.toJson(writer, value.assistantImage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AssistantResponseImage)"
    }
}

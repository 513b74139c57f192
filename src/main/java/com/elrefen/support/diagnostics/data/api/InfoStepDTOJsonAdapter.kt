/*
 * Converts InfoStepDTO to and from a JSON object with keys title, content and isFirstStep.
 * fromJson keeps each known value in a local nullable, skips unknown keys and builds the DTO after
 * endObject. toJson writes the three keys back in the same order. All three are required, so a
 * missing key or a JSON null throws.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoStepDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InfoStepDTO>() {
    /**
     * The indices 0, 1 and 2 that selectName returns follow this order, and the branches in
     * fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "isFirstStep")
    /**
     * One String adapter serves both title and content, so both are read and written the same way.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFirstStep")

    override fun fromJson(reader: JsonReader): InfoStepDTO {
        var title: String? = null
        var content: String? = null
        var isFirstStep: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null fails here with the field's name. A missing key is caught only after the
                // loop, so the error tells an absent key apart from an explicit null.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                2 -> isFirstStep = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isFirstStep", "isFirstStep", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"T","content":"C"} leaves isFirstStep null, so construction throws for
        // isFirstStep even though title and content parsed.
        return InfoStepDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            isFirstStep = isFirstStep ?: throw Util.missingProperty("isFirstStep", "isFirstStep",
                    reader)
        )
    }

    /**
     * Only title, content and isFirstStep are read and written here; the content-type value passed
     * to WorkflowStepDTO does not appear in this JSON.
     */
    override fun toJson(writer: JsonWriter, value: InfoStepDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("isFirstStep")
        booleanAdapter.toJson(writer, value.isFirstStep)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("InfoStepDTO").append(')') }
}

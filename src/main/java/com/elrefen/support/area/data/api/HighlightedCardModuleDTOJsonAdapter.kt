/*
 * Maps HighlightedCardModuleDTO to and from a JSON object of seven string keys. fromJson collects
 * values into nullable locals while scanning names. Five keys must be present and non-null, and
 * imageType and imageStyle may be missing or null. A required key set to null fails as soon as it
 * is read, whereas a missing one fails only after endObject, when the constructor arguments are
 * checked. Unknown keys are skipped and a repeated key keeps its last value.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightedCardModuleDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightedCardModuleDTO>() {
    /**
     * The index in this list equals the branch number in fromJson. For example, "url" is at
     * position 6, so branch 6 handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "subtitle", "button", "buttonStyle", "imageType", "imageStyle", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * This uses the same String type as stringAdapter and differs only in its Kotlin nullability,
     * so the branches that use it skip the null check.
     */
    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageType")

    override fun fromJson(reader: JsonReader): HighlightedCardModuleDTO {
        var title: String? = null
        var subtitle: String? = null
        var button: String? = null
        var buttonStyle: String? = null
        var imageType: String? = null
        var imageStyle: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On input {"title":"a","x":1}, title goes to branch 0, while x yields -1 and is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                2 -> button = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button",
                        "button", reader)
                3 -> buttonStyle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonStyle",
                        "buttonStyle", reader)
                4 -> imageType = optionalStringAdapter.fromJson(reader)
                5 -> imageStyle = optionalStringAdapter.fromJson(reader)
                6 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The null checks run in argument order, so when several keys are missing the error names
        // the first of title, subtitle, button, buttonStyle and url.
        return HighlightedCardModuleDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            button = button ?: throw Util.missingProperty("button", "button", reader),
            buttonStyle = buttonStyle ?: throw Util.missingProperty("buttonStyle", "buttonStyle", reader),
            imageType = imageType,
            imageStyle = imageStyle,
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HighlightedCardModuleDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("button")
        stringAdapter.toJson(writer, value.button)
        writer.name("buttonStyle")
        stringAdapter.toJson(writer, value.buttonStyle)
        writer.name("imageType")
        // Null optional values are written as nulls, and the writer's serializeNulls setting
        // decides whether they appear.
        optionalStringAdapter.toJson(writer, value.imageType)
        writer.name("imageStyle")
        optionalStringAdapter.toJson(writer, value.imageStyle)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 46 = 21 for the prefix + 24 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HighlightedCardModuleDTO")
        append(')')
    }
}

/*
 * Reads and writes HighlightModuleDTO as a flat JSON object. Each key matched in the options table
 * lands in a local variable. title, subtitle, icon and url must be present and non-null, while
 * inverse may be absent or null. Unknown keys are skipped, a repeated key keeps its last value,
 * and the object is built only after the reader has left it. toJson writes the five names in a
 * fixed order.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightModuleDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightModuleDTO>() {
    /**
     * The position of each name here is the number tested in fromJson's when, so reordering or
     * inserting names must be mirrored in the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
        "icon", "url", "inverse")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * The boxed java.lang.Boolean type lets a JSON null come through as null instead of failing,
     * which is why branch 4 has no null check.
     */
    private val inverseAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "inverse")

    override fun fromJson(reader: JsonReader): HighlightModuleDTO {
        var title: String? = null
        var subtitle: String? = null
        var icon: String? = null
        var url: String? = null
        var inverse: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                4 -> inverse = inverseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HighlightModuleDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            inverse = inverse
        )
    }

    override fun toJson(writer: JsonWriter, value: HighlightModuleDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("inverse")
        // A null inverse is written as a null value, and the writer's serializeNulls setting
        // decides whether the pair appears in the output.
        inverseAdapter.toJson(writer, value.inverse)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length of the result: a 21-character prefix, 18 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HighlightModuleDTO")
        append(')')
    }
}

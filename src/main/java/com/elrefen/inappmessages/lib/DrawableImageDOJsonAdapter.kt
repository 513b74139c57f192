/*
 * Reads and writes DrawableImageDO as a JSON object keyed name and alt. name must be present and
 * non-null, alt may be absent or null, and other keys are skipped.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DrawableImageDOJsonAdapter(moshi: Moshi) : JsonAdapter<DrawableImageDO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "alt")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Typed String? because alt is optional; a JSON null and a missing key both leave alt null.
     */
    private val altAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "alt")

    public override fun fromJson(reader: JsonReader): DrawableImageDO {
        var name: String? = null
        var alt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null name throws at once; a missing name is caught by missingProperty after
                // endObject.
                0 -> name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> alt = this.altAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"icon","x":1} gives name icon and a null alt, with x skipped.
        return DrawableImageDO(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            alt = alt
        )
    }

    public override fun toJson(writer: JsonWriter, value: DrawableImageDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No type key is written, so the output holds only name and alt.
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value.name)
        writer.name("alt")
        this.altAdapter.toJson(writer, value.alt)
        writer.endObject()
    }

    /**
     * 37 = 21 prefix characters + 15 for DrawableImageDO + 1 bracket.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DrawableImageDO").append(')')
    }
}

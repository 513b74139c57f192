/*
 * Converts JSON objects to and from StaticImageDO: fromJson collects keys in any order into locals
 * and builds the record after the object closes, while toJson writes url then alt. Field adapters
 * come from the given Moshi once and are reused on every call.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class StaticImageDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticImageDO>() {
    /**
     * selectName maps url to 0, alt to 1 and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "alt")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val altAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "alt")

    override fun fromJson(reader: JsonReader): StaticImageDO {
        var url: String? = null
        var alt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A url present as JSON null fails here, while an absent url fails only after the
                // loop; a repeated key keeps its last value.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> alt = altAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StaticImageDO(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            alt = alt
        )
    }

    override fun toJson(writer: JsonWriter, value: StaticImageDO?) {
        // Nullable values are handled only by wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("alt")
        altAdapter.toJson(writer, value.alt)
        writer.endObject()
    }

    /**
     * 35 is the exact output length: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StaticImageDO").append(')')
    }
}

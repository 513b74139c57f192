/*
 * Converts a JSON object with one required string key, url, to and from GuruModuleDTO using
 * Moshi's streaming reader and writer. fromJson matches names against the options table, keeps the
 * last url seen, skips every other key and builds the object only after the closing brace. toJson
 * writes the single key back.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuruModuleDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuruModuleDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun fromJson(reader: JsonReader): GuruModuleDTO {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, here only 0 for url, or -1 for a
            // name not in the table.
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing url key throws here, after the whole object was consumed, while an explicit
        // null already threw inside the loop.
        return GuruModuleDTO(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuruModuleDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GuruModuleDTO")
        append(')')
    }
}

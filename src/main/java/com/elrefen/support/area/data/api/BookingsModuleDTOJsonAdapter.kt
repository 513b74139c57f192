/*
 * Reads and writes BookingsModuleDTO as a JSON object with "url" and "openCount". fromJson loops
 * over the names in any order, storing each known value in a nullable local and skipping unknown
 * names with their values. After endObject, both locals must be set or missingProperty is thrown.
 * toJson writes url, then openCount, and rejects a null value.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BookingsModuleDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookingsModuleDTO>() {
    /**
     * Index 0 is url and index 1 is openCount; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "openCount")
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * This uses the primitive int adapter, so a JSON null is rejected instead of being read as a
     * value.
     */
    private val openCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "openCount")
    override fun fromJson(reader: JsonReader): BookingsModuleDTO {
        var url: String? = null
        var openCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader,
                )
                // Example: {"openCount":3,"url":"u","extra":true} fills openCount, then url, and
                // skips extra. A JSON null throws unexpectedNull.
                1 -> openCount = openCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "openCount",
                    "openCount",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, such as {"url":"u"}, missingProperty is thrown naming
        // openCount.
        return BookingsModuleDTO(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            openCount = openCount ?: throw Util.missingProperty("openCount", "openCount", reader),
        )
    }

    override fun toString(): String {
        // The capacity 39 matches the length of the fixed text.
        return buildString(39) { append("GeneratedJsonAdapter(BookingsModuleDTO)") }
    }

    override fun toJson(writer: JsonWriter, value_: BookingsModuleDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("openCount")
        openCountAdapter.toJson(writer, value_.openCount)
        writer.endObject()
    }
}

/*
 * Reads and writes DownloadBase64 as a JSON object with two required strings, "content" and
 * "fileName". fromJson collects both into nullable locals in any key order, skipping unknown keys,
 * and builds the object only when both are present and non-null. toJson writes the two fields in a
 * fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DownloadBase64JsonAdapter(moshi: Moshi) : JsonAdapter<DownloadBase64>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "fileName")

    /**
     * One String adapter serves both fields because they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(DownloadBase64)"

    override fun fromJson(reader: JsonReader): DownloadBase64 {
        var content: String? = null
        var fileName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps "content" to 0 and "fileName" to 1, following the order given to
            // options.
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fileName",
                    "fileName",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"content":"x"} leaves fileName null, so missingProperty for "fileName" is
        // thrown.
        return DownloadBase64(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: DownloadBase64?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, `value`.content)
        writer.name("fileName")
        stringAdapter.toJson(writer, `value`.fileName)
        writer.endObject()
    }
}

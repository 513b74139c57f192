/*
 * Reads and writes ShareBase64 as a JSON object with two required string keys. fromJson collects
 * both into locals while scanning the keys and skips unknown ones. It builds the object only after
 * endObject, so an absent key is reported as missing rather than given a default.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareBase64JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShareBase64>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "fileName")

    /**
     * One String adapter serves both content and fileName.
     */
    private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "content")

    override fun fromJson(reader: JsonReader): ShareBase64 {
        var content: String? = null
        var fileName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for either key throws at once. A later duplicate with a non-null
                // value replaces the earlier one.
                0 -> content = contentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("content", "content", reader)
                1 -> fileName = contentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fileName", "fileName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"content":"x"} alone, fileName is still null here and missingProperty throws.
        return ShareBase64(
                content = content ?: throw Util.missingProperty("content", "content", reader),
                fileName = fileName ?: throw Util.missingProperty("fileName", "fileName",
                reader)
        )
    }

    /**
     * Writes content before fileName, whatever order they had on input.
     */
    override fun toJson(writer: JsonWriter, value_: ShareBase64?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("fileName")
        contentAdapter.toJson(writer, value_.fileName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareBase64)"
}

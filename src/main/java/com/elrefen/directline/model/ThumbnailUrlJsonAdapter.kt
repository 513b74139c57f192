/*
 * Moshi adapter for ThumbnailUrl, in which one string adapter handles both "url" and "alt".
 * fromJson reads the object key by key, skips unknown keys and copies only the keys it saw onto a
 * new ThumbnailUrl. toJson writes url, then alt.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThumbnailUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailUrl>() {

    /**
     * Index 0 is "url" and index 1 is "alt"; -1 from selectName means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "alt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "url"
    )

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(ThumbnailUrl)": 20 + 1 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ThumbnailUrl")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ThumbnailUrl {
        var url: String? = null
        var alt: String? = null
        var set_url = false
        var set_alt = false
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"url":"x","size":3}, the first key takes branch 0 and sets url to "x", the
            // second takes -1 and is skipped, and alt stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    set_url = true
                }
                1 -> {
                    alt = nullableStringAdapter.fromJson(reader)
                    set_alt = true
                }
            }
        }
        // endObject must follow the loop so that the reader moves past the closing brace before
        // the caller reads on.
        reader.endObject()
        val result = ThumbnailUrl()
        if (set_url) {
            result.url = url
        }
        if (set_alt) {
            result.alt = alt
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ThumbnailUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("alt")
        nullableStringAdapter.toJson(writer, value_.alt)
        writer.endObject()
    }
}

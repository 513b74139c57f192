/*
 * Moshi adapter for ExploreResolveUrlApiResponse that reads and writes a JSON object with one
 * string field, url. It works like the request adapter, except that url is optional. fromJson
 * keeps url and skips other names. An absent url falls back to the constructor default, while an
 * explicit null still throws.
 */
package com.elrefen.explore.resolveurl.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExploreResolveUrlApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExploreResolveUrlApiResponse>() {
    /**
     * selectName returns 0 for url and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun fromJson(reader: JsonReader): ExploreResolveUrlApiResponse {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null url throws instead of taking the default.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed after skipName so the reader steps over the unknown
                    // value's whole content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Picks the constructor path: {} yields the default url, while {"url":"x"} yields url "x".
        return if (url != null) {
            ExploreResolveUrlApiResponse(
                url = url,
            )
        } else {
            ExploreResolveUrlApiResponse()
        }
    }

    override fun toJson(writer: JsonWriter, value: ExploreResolveUrlApiResponse?) {
        // A null value cannot be written by this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 50 is only the builder's starting capacity, not a limit.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(")
            append("ExploreResolveUrlApiResponse")
            append(')')
        }
}

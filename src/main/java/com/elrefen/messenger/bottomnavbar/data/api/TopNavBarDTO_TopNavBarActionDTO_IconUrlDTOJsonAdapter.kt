/*
 * Converts an icon reference, made of a required url and an optional urlDark, to and from
 * IconUrlDTO. fromJson accepts the keys in any order and skips unknown ones. It builds the object
 * only after the closing brace, so the url requirement is checked against the whole object.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopNavBarDTO_TopNavBarActionDTO_IconUrlDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "urlDark")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    /**
     * This adapter reads the same String type as urlAdapter, but its nullable declaration lets
     * JSON null through for urlDark.
     */
    private val urlDarkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "urlDark")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO {
        var url: String? = null
        var urlDark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = urlAdapter.fromJson(reader)
                    // A JSON null url fails here, immediately; an absent url fails later, at the
                    // constructor call.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                // When urlDark is null or missing, the property is null.
                1 -> urlDark = urlDarkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                urlDark = urlDark
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("urlDark")
        urlDarkAdapter.toJson(writer, value_.urlDark)
        writer.endObject()
    }
}

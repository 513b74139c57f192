/*
 * Reads and writes MeetAuraModuleDTO as a JSON object with one required string key, url. fromJson
 * keeps the last url seen and skips other keys along with their values. It throws through Moshi's
 * Util helpers when url is null or absent. toJson throws on a null DTO.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeetAuraModuleDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeetAuraModuleDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun fromJson(reader: JsonReader): MeetAuraModuleDTO {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole value, nested objects and arrays included, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MeetAuraModuleDTO(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MeetAuraModuleDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 39 = 21 + 17 + 1, the exact length of the returned text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MeetAuraModuleDTO")
        append(')')
    }
}

/*
 * Converts between a JSON object and DetailActionContentDto, and all three string keys "type",
 * "id" and "title" are required. fromJson walks the object's keys and keeps each value in a
 * nullable local. It builds the DTO only after the closing brace, so the order of keys in the
 * input does not matter. toJson writes the keys back in a fixed order. One String adapter fetched
 * from Moshi serves all three fields.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DetailActionContentDto].
 */
class DetailActionContentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailActionContentDto>() {
    /**
     * selectName returns the position of the matched key in this list, so the when branches 0, 1
     * and 2 must stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    override fun fromJson(reader: JsonReader): DetailActionContentDto {
        var type: String? = null
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while an absent key is caught only after the
                // loop by missingProperty. If a key repeats, the later value overwrites the
                // earlier one.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetailActionContentDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailActionContentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DetailActionContentDto)"
}

/*
 * Handles only the BumperDto case of MediaDto. It reads an object whose single required key,
 * "content", is handed to a Moshi adapter for BumperContentDto, and it writes the object back the
 * same way.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaDto_BumperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDto.BumperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val contentAdapter: JsonAdapter<BumperContentDto> = moshi.adapter(BumperContentDto::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): MediaDto.BumperDto {
        var content: BumperContentDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every other key, including any "type" field, makes selectName return -1 and is
                // skipped, so a type tag has no effect here.
                0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing content throws only at this point, after the whole object has been consumed.
        return MediaDto.BumperDto(
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaDto.BumperDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // No "type" key is written, so the output holds only "content".
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaDto.BumperDto)"
}

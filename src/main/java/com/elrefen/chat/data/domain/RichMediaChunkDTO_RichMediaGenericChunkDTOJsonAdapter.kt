/*
 * Converts a JSON object with keys "p" (text) and "u" (link) into a RichMediaGenericChunkDTO and
 * back through Moshi. Both keys are optional and nullable, so a missing or null key leaves that
 * property null, and unrecognised keys are skipped.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RichMediaChunkDTO_RichMediaGenericChunkDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RichMediaChunkDTO.RichMediaGenericChunkDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("p", "u")

    /**
     * One String adapter serves both "p" and "u" because both are plain nullable strings. The
     * "plainText" argument only labels the adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "plainText")

    override fun fromJson(reader: JsonReader): RichMediaChunkDTO.RichMediaGenericChunkDTO {
        reader.beginObject()
        var plainText: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // Index 0 is "p" and index 1 is "u", following the order given to Options.of above.
            // Reordering that list without updating these branches would swap the text and the
            // URL.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> plainText = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RichMediaChunkDTO.RichMediaGenericChunkDTO(plainText, url)
    }

    override fun toJson(writer: JsonWriter, value: RichMediaChunkDTO.RichMediaGenericChunkDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("p")
        stringAdapter.toJson(writer, value.plainText)
        writer.name("u")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RichMediaChunkDTO.RichMediaGenericChunkDTO)"
}

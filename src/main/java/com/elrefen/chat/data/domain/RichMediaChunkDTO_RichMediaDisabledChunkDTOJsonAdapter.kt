/*
 * Converts a one-key JSON object, {"p": text}, into a RichMediaDisabledChunkDTO and back through
 * Moshi. The key is optional and may be null, so both {} and {"p": null} give a chunk with null
 * plainText, and any other keys are skipped.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.elrefen.chat.data.domain.RichMediaChunkDTO.RichMediaDisabledChunkDTO

class RichMediaChunkDTO_RichMediaDisabledChunkDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RichMediaDisabledChunkDTO>() {

    private val options: Options = Options.of("p")

    /**
     * The type is nullable String because fromJson stores the result directly, with no null check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "plainText")

    override fun fromJson(reader: JsonReader): RichMediaDisabledChunkDTO {
        reader.beginObject()
        var plainText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> plainText = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RichMediaDisabledChunkDTO(plainText)
    }

    override fun toJson(writer: JsonWriter, value: RichMediaDisabledChunkDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the check above guards this method, so a null plainText is handed to the writer as
        // a null value.
        writer.beginObject()
        writer.name("p")
        stringAdapter.toJson(writer, value.plainText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RichMediaChunkDTO.RichMediaDisabledChunkDTO)"
}

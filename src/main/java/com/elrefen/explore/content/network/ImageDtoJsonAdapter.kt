/*
 * Reads and writes ImageDto as a JSON object in which "url" must be present and non-null, while
 * "alt" may be null or missing. Keys are matched by their position in the options list, and
 * unmatched keys are skipped, so extra fields in the input are ignored.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "alt")
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val altAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alt")

    override fun fromJson(reader: JsonReader): ImageDto {
        var url: String? = null
        var alt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                // There is no null check here, so a JSON null and an absent "alt" both leave alt
                // null.
                1 -> alt = altAdapter.fromJson(reader)
                -1 -> {
                    // skipName and then skipValue drop the unknown key together with its whole
                    // value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageDto(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            alt = alt,
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        // The "alt" name is written even when value.alt is null.
        writer.name("alt")
        altAdapter.toJson(writer, value.alt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageDto)"
}

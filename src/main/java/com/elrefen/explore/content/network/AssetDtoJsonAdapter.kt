/*
 * Reads and writes AssetDto as JSON: fromJson matches each name against a fixed options table,
 * keeps the universalURL string, skips every other name, then builds the DTO. toJson writes the
 * single field back. A null or absent universalURL makes reading throw, and passing a null
 * AssetDto to toJson throws rather than writing null.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetDto>() {

    /**
     * selectName returns the index of a matching name in this table, so 0 means universalURL and
     * -1 any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("universalURL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "universalURL")

    override fun fromJson(reader: JsonReader): AssetDto {
        var universalURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once; a repeated key overwrites the earlier value.
                0 -> universalURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("universalURL", "universalURL", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be known once the whole object has been read, so a missing field throws
        // here rather than inside the loop.
        return AssetDto(
                universalURL = universalURL ?: throw Util.missingProperty("universalURL", "universalURL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AssetDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("universalURL")
        stringAdapter.toJson(writer, value.universalURL)
        writer.endObject()
    }

    override fun toString(): String {
        // 30 is the exact length of "GeneratedJsonAdapter(AssetDto)": 21 + 8 + 1 characters.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("AssetDto").append(")")
        }
    }
}

/*
 * Reads and writes MediaRatingDto, where both fields are optional. Neither a missing key nor a
 * JSON null raises an error, so {} yields MediaRatingDto(null, null) and {"votes": 12} yields
 * value null and votes 12.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaRatingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaRatingDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "votes")
    /**
     * javaObjectType requests the boxed java.lang.Float and java.lang.Long types, which match the
     * nullable Kotlin types declared here.
     */
    private val valueAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "value")
    private val votesAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "votes")

    override fun fromJson(reader: JsonReader): MediaRatingDto {
        var value: Float? = null
        var votes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The result is assigned without a null check, unlike the required fields in the
                // other adapters.
                0 -> value = valueAdapter.fromJson(reader)
                1 -> votes = votesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaRatingDto(
            value = value,
            votes = votes,
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaRatingDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, even when their values are null.
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("votes")
        votesAdapter.toJson(writer, value.votes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaRatingDto)"
}

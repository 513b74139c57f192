/*
 * Converts UserItemDto to and from a JSON object whose boolean key subscribed maps to the
 * isSubscribed property. Unknown keys are skipped when reading.
 */
package com.elrefen.loyalty.cardInteraction.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserItemDto>() {
    /**
     * Index 0 matches subscribed; any other key makes selectName return -1.
     */
    private val options = JsonReader.Options.of("subscribed")

    private val isSubscribedAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "isSubscribed")

    override fun fromJson(reader: JsonReader): UserItemDto {
        var isSubscribed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once rather than defaulting to false.
                0 ->
                        isSubscribed = isSubscribedAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("isSubscribed", "subscribed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing subscribed key throws, so {"subscribed": true} reads as true, but {} throws
        // instead of producing false.
        return UserItemDto(
                isSubscribed
                        ?: throw Util.missingProperty("isSubscribed", "subscribed", reader)
                )
    }

    /**
     * A null UserItemDto throws; the output always has exactly the one key subscribed.
     */
    override fun toJson(writer: JsonWriter, value_: UserItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
        }

        writer.beginObject()
        writer.name("subscribed")
        isSubscribedAdapter.toJson(writer, value_.isSubscribed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"UserItemDto"})"
}

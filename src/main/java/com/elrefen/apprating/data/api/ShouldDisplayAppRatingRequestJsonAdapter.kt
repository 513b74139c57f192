/*
 * Maps ShouldDisplayAppRatingRequest to and from a JSON object whose only key is status. Decoding
 * hands the nested object to Moshi's StatusEventsDTO adapter. It fails unless status is present
 * and non-null.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShouldDisplayAppRatingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShouldDisplayAppRatingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    /**
     * Resolved once at construction, so Moshi must already be able to build an adapter for
     * StatusEventsDTO when this adapter is created.
     */
    private val statusAdapter: JsonAdapter<StatusEventsDTO> = moshi.adapter<StatusEventsDTO>(StatusEventsDTO::class.java,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): ShouldDisplayAppRatingRequest {
        var status: StatusEventsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws JsonDataException rather than leaving the field
                // unset.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShouldDisplayAppRatingRequest(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: ShouldDisplayAppRatingRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, request.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ShouldDisplayAppRatingRequest").append(')')
    }
}

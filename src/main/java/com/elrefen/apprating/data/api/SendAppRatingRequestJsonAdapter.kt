/*
 * Maps SendAppRatingRequest to and from a JSON object with the keys rating and triggerEvent.
 * Unlike triggerEvent, rating is required: fromJson fails when it is null or absent, while
 * triggerEvent may be either.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendAppRatingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendAppRatingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "triggerEvent")

    /**
     * javaPrimitiveType yields the int adapter, which does not accept JSON null; the non-null
     * assertion holds because Int always has a primitive type.
     */
    private val ratingAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "rating")

    private val triggerEventAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "triggerEvent")

    override fun fromJson(reader: JsonReader): SendAppRatingRequest {
        // Kept as Int? so that a rating never seen can be told apart from any parsed number,
        // including 0.
        var rating: Int? = null
        var triggerEvent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throws JsonDataException if the adapter yields null, so rating is
                // never set to null.
                0 -> rating = ratingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                        "rating", reader)
                1 -> triggerEvent = triggerEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendAppRatingRequest(
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            triggerEvent = triggerEvent
        )
    }

    override fun toJson(writer: JsonWriter, request: SendAppRatingRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        ratingAdapter.toJson(writer, request.rating)
        writer.name("triggerEvent")
        triggerEventAdapter.toJson(writer, request.triggerEvent)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SendAppRatingRequest").append(')')
    }
}

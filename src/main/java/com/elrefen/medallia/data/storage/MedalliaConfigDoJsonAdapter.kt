/*
 * Converts MedalliaConfigDo to and from a JSON object with the keys userId and trackingMapping,
 * handing each value to a child adapter taken from the given Moshi. fromJson fills local nullable
 * variables while scanning keys in any order and builds the object only after the closing brace.
 * toJson writes both keys in a fixed order.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MedalliaConfigDoJsonAdapter(moshi: Moshi) : JsonAdapter<MedalliaConfigDo>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "trackingMapping")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    private val trackingMappingAdapter: JsonAdapter<List<TrackingMappingDo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TrackingMappingDo::class.java), emptySet(),
            "trackingMapping")

    override fun toString(): String = "GeneratedJsonAdapter(MedalliaConfigDo)"

    override fun fromJson(reader: JsonReader): MedalliaConfigDo {
        var userId: String? = null
        var trackingMapping: List<TrackingMappingDo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                // An explicit JSON null for either key throws at once via unexpectedNull, and a
                // repeated key keeps its last value.
                1 -> trackingMapping = trackingMappingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingMapping", "trackingMapping", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its variable null, so missingProperty throws; for example an
        // object holding only userId fails on trackingMapping.
        return MedalliaConfigDo(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                trackingMapping = trackingMapping ?: throw Util.missingProperty("trackingMapping", "trackingMapping", reader))
    }

    override fun toJson(writer: JsonWriter, value: MedalliaConfigDo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("trackingMapping")
        trackingMappingAdapter.toJson(writer, value.trackingMapping)
        writer.endObject()
    }
}

/*
 * Converts CountersAndBalanceResponseAvailabilityDTO to and from a two-key JSON object, requiring
 * status and allowing data to be missing or null. The data value goes to the adapter Moshi returns
 * for CountersAndBalanceResponseDTO, so any failure inside that payload propagates out of
 * fromJson.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountersAndBalanceResponseAvailabilityDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountersAndBalanceResponseAvailabilityDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "data",
    )

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )

    /**
     * Resolved once when this adapter is constructed and reused on every call.
     */
    private val dataAdapter: JsonAdapter<CountersAndBalanceResponseDTO?> = moshi.adapter(
        CountersAndBalanceResponseDTO::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): CountersAndBalanceResponseAvailabilityDTO {
        var status: String? = null
        var data: CountersAndBalanceResponseDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null status throws at once, while a missing status throws only after
                // endObject.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                // An explicit null here leaves data null, the same as an absent key.
                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountersAndBalanceResponseAvailabilityDTO(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: CountersAndBalanceResponseAvailabilityDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity of 63 is 21 prefix characters, 41 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("CountersAndBalanceResponseAvailabilityDTO")
            .append(')')
    }
}

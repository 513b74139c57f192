/*
 * Converts PrepayBalanceResponseAvailabilityDTO to and from a JSON object with a required status
 * string and an optional data object, which the PrepayBalanceResponseDTO adapter parses. fromJson
 * collects known keys in any order, skips unknown ones and enforces only status. toJson writes
 * both keys every time.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepayBalanceResponseAvailabilityDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<PrepayBalanceResponseAvailabilityDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")
    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val dataAdapter: JsonAdapter<PrepayBalanceResponseDTO?> = moshi.adapter(PrepayBalanceResponseDTO::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): PrepayBalanceResponseAvailabilityDTO? {
        var status: String? = null
        var data: PrepayBalanceResponseDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    // There is no null check here. An absent data key and one whose adapter yields
                    // null both leave data null, and the object is still built.
                    data = dataAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only status can fail as missingProperty here. It is checked after endObject, so the full
        // object has been read first.
        return PrepayBalanceResponseAvailabilityDTO(
                status ?: throw Util.missingProperty("status", "status", reader),
                data
        )
    }

    override fun toJson(writer: JsonWriter, value: PrepayBalanceResponseAvailabilityDTO?) {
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
     * Capacity 58 equals 21 prefix characters, 36 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("PrepayBalanceResponseAvailabilityDTO").append(')')
    }
}

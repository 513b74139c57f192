/*
 * Reads and writes ExtraChargesResponseAvailabilityDTO as a JSON object with the keys status and
 * data. It uses a string adapter and an ExtraChargesResponseDTO adapter, both taken from the Moshi
 * instance at construction. Unknown keys are skipped, status is required and data is optional.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraChargesResponseAvailabilityDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraChargesResponseAvailabilityDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val dataAdapter: JsonAdapter<ExtraChargesResponseDTO?> = moshi.adapter(ExtraChargesResponseDTO::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ExtraChargesResponseAvailabilityDTO {
        var status: String? = null
        var data: ExtraChargesResponseDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // There is no null check here, so an explicit null or an absent data key gives
                // data = null. status, by contrast, rejects a null at once, and a missing status
                // fails only after endObject.
                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ExtraChargesResponseAvailabilityDTO(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtraChargesResponseAvailabilityDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 57 is the exact length of the result: 21 characters of prefix, 35 for the class
        // name and 1 closing parenthesis.
        return buildString(capacity = 57) {
            append("GeneratedJsonAdapter(")
            append("ExtraChargesResponseAvailabilityDTO")
            append(')')
        }
    }
}

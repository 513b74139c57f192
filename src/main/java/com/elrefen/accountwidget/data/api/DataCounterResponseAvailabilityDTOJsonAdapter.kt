/*
 * Reads and writes DataCounterResponseAvailabilityDTO with Moshi's streaming API and hands the
 * nested data object to the DataCounterResponseDTO adapter, which is resolved once in the
 * constructor. fromJson gathers both keys in any order and builds the object only after the
 * closing brace, requiring status and allowing data to be null.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataCounterResponseAvailabilityDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DataCounterResponseAvailabilityDTO>() {
    private val dataCounterResponseAdapter: JsonAdapter<DataCounterResponseDTO>
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    init {
        // Index 0 matches "status" and 1 matches "data" in the when below, so reordering these
        // names requires reordering the branches.
        this.options = JsonReader.Options.of("status", "data")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "status")
        this.dataCounterResponseAdapter =
            moshi.adapter(DataCounterResponseDTO::class.java, emptySet(), "data")
    }

    override fun fromJson(reader: JsonReader): DataCounterResponseAvailabilityDTO {
        reader.beginObject()
        var data: DataCounterResponseDTO? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with their whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = this.stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // A null or missing data key leaves data null instead of failing.
                1 -> data = this.dataCounterResponseAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Reaching here without status means the key never appeared, since an explicit null
        // already threw inside the loop.
        return if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        } else {
            DataCounterResponseAvailabilityDTO(status, data)
        }
    }

    override fun toJson(writer: JsonWriter, value: DataCounterResponseAvailabilityDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)
        writer.name("data")
        this.dataCounterResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 is the exact result length: 21 prefix characters, 34 for the class name and 1 for the
        // parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(")
                .append("DataCounterResponseAvailabilityDTO")
                .append(')')
        }
    }
}

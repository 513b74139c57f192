/*
 * Converts GetPincodeInfoDTO to and from a JSON object with a single "status" key, handing the
 * value itself to the PincodeStatus adapter that the Moshi instance supplies. fromJson accepts
 * keys in any order, skips unknown ones, and throws when status is null or absent. toJson writes
 * that one key.
 */
package com.elrefen.web.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull


class GetPincodeInfoDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPincodeInfoDTO>() {
    /**
     * selectName returns 0 for "status" and -1 for any other key, which picks the branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<PincodeStatus> = moshi.adapter<PincodeStatus>(PincodeStatus::class.java,
        emptySet(), "status")

    /**
     * Capacity 39 is the exact length of the text: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetPincodeInfoDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPincodeInfoDTO {
        var status: PincodeStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later value wins, because each match
                    // overwrites status.
                    status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                        "status", reader)
                }

                -1 -> {
                    // Unknown name, ignore it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPincodeInfoDTO(
            status = status ?: throw missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPincodeInfoDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

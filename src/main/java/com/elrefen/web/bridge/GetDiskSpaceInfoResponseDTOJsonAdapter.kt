/*
 * Converts GetDiskSpaceInfoResponseDTO to and from JSON with Moshi, using one primitive long
 * adapter for both fields. fromJson keeps each value in a nullable local so it can tell an unseen
 * key from one it has read. After closing the object, it throws if either key never appeared. An
 * explicit JSON null for either key fails inside the loop instead. toJson writes availableBytes,
 * then totalBytes.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDiskSpaceInfoResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDiskSpaceInfoResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("availableBytes", "totalBytes")

    /**
     * Asks for the primitive long type, and any null it returns is turned into an error below, so
     * neither field can end up null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "availableBytes")

    override fun toString(): String = "GeneratedJsonAdapter(GetDiskSpaceInfoResponseDTO)"

    override fun fromJson(reader: JsonReader): GetDiskSpaceInfoResponseDTO {
        // Null in these locals means "not yet seen"; the DTO itself holds non-null Longs.
        var availableBytes: Long? = null
        var totalBytes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availableBytes = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("availableBytes", "availableBytes", reader)
                1 -> totalBytes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalBytes",
                        "totalBytes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetDiskSpaceInfoResponseDTO(
                availableBytes = availableBytes ?: throw Util.missingProperty("availableBytes", "availableBytes",
                        reader),
                totalBytes = totalBytes ?: throw Util.missingProperty("totalBytes", "totalBytes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetDiskSpaceInfoResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableBytes")
        longAdapter.toJson(writer, value_.availableBytes)
        writer.name("totalBytes")
        longAdapter.toJson(writer, value_.totalBytes)
        writer.endObject()
    }
}

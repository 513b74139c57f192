/*
 * Converts DisplayQualtricsInterceptResponseDTO to and from a JSON object with one boolean,
 * "displayed", for Moshi. fromJson walks the object's names, stores the value when the name
 * matches and skips any other key, then builds the DTO only if a non-null "displayed" was found.
 * toJson writes the single field and rejects a null root value.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DisplayQualtricsInterceptResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisplayQualtricsInterceptResponseDTO>() {
    /**
     * Prebuilt name table: selectName returns 0 for "displayed" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayed")

    private val displayedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "displayed")

    override fun toString(): String =
        "GeneratedJsonAdapter(DisplayQualtricsInterceptResponseDTO)"

    override fun fromJson(reader: JsonReader): DisplayQualtricsInterceptResponseDTO {
        var displayed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once rather than being treated as absent.
                0 -> displayed = displayedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayed",
                    "displayed",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and missingProperty is thrown.
        return DisplayQualtricsInterceptResponseDTO(
            displayed = displayed ?: throw Util.missingProperty("displayed", "displayed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: DisplayQualtricsInterceptResponseDTO?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayed")
        displayedAdapter.toJson(writer, `value`.displayed)
        writer.endObject()
    }
}

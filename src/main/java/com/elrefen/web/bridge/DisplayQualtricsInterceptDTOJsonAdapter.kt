/*
 * Converts the intercept request DTO to and from a JSON object holding one required, non-null
 * interceptId string. fromJson reads that string, ignores any other keys and builds the DTO after
 * the object closes. toJson writes it back as a one-key object.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisplayQualtricsInterceptDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayQualtricsInterceptDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("interceptId")
    private val interceptIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "interceptId")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DisplayQualtricsInterceptDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DisplayQualtricsInterceptDTO {
        var interceptId1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here, and a missing key fails below through
                    // missingProperty, so both cases reject the input.
                    interceptId1 = interceptIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interceptId",
                    "interceptId", reader)
                }
                -1 -> {
                    // Extra keys are skipped, so {"interceptId":"a","x":1} gives interceptId a.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisplayQualtricsInterceptDTO(
            interceptId = interceptId1 ?: throw Util.missingProperty("interceptId", "interceptId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayQualtricsInterceptDTO?) {
        // Null input is refused; writing a null DTO needs this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interceptId")
        interceptIdAdapter.toJson(writer, value_.interceptId)
        writer.endObject()
    }
}

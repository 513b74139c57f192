/*
 * Reads and writes GetTopazTokenResponseDTO with Moshi and requires a non-null token. fromJson
 * matches names against a one-entry options table and skips any others. It throws a
 * JsonDataException if token is null during the loop or missing after the object closes.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTopazTokenResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTopazTokenResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String = "GeneratedJsonAdapter(GetTopazTokenResponseDTO)"

    override fun fromJson(reader: JsonReader): GetTopazTokenResponseDTO {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If token appears more than once, the last value wins, and a null at any
                // occurrence stops the read with an error.
                0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetTopazTokenResponseDTO(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTopazTokenResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The token is always written, since the DTO cannot hold a null token.
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}

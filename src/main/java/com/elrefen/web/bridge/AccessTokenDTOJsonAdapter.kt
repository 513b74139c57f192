/*
 * Reads and writes AccessTokenDTO as a one-key JSON object. The token is nullable, so a JSON null
 * and a missing key both yield a DTO whose accessToken is null. fromJson therefore fails only on
 * malformed JSON, and it skips unknown keys.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccessTokenDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessTokenDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "accessToken")

    /**
     * Capacity 36 equals 21 + 14 + 1, the length of the resulting text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AccessTokenDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessTokenDTO {
        var accessToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, ignore it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessTokenDTO(
            accessToken = accessToken,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessTokenDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        // A null token is still handed to the string adapter; whether the key then appears depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }
}

/*
 * Reads and writes ValidateDatamobRequirementsResponseDTO as an object with string keys
 * phoneNumber and tokenPassword, both required and non-null. fromJson tracks each key in a
 * nullable local, skips unknown keys, and builds the DTO only after the object closes. toJson
 * writes both keys in fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateDatamobRequirementsResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidateDatamobRequirementsResponseDTO>() {
    /**
     * Index 0 is phoneNumber and index 1 is tokenPassword, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "tokenPassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phoneNumber",
    )

    override fun fromJson(reader: JsonReader): ValidateDatamobRequirementsResponseDTO {
        reader.beginObject()
        var phoneNumber: String? = null
        var tokenPassword: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, and a repeated key keeps its last value.
                0 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)

                1 -> tokenPassword = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokenPassword", "tokenPassword", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // phoneNumber is checked first, so an empty object reports phoneNumber as missing.
        return ValidateDatamobRequirementsResponseDTO(
            phoneNumber = phoneNumber
                ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            tokenPassword = tokenPassword
                ?: throw Util.missingProperty("tokenPassword", "tokenPassword", reader),
        )
    }

    /**
     * Null input throws rather than writing JSON null; wrap with nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: ValidateDatamobRequirementsResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("tokenPassword")
        stringAdapter.toJson(writer, value.tokenPassword)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ValidateDatamobRequirementsResponseDTO").append(')')
    }
}

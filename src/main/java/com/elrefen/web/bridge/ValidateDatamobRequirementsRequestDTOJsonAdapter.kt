/*
 * Reads and writes ValidateDatamobRequirementsRequestDTO as a flat JSON object of five booleans,
 * using one shared boolean adapter for every field. fromJson gathers values into nullable locals
 * while it walks the object, then builds the DTO only after endObject, so every key must have
 * appeared. toJson always writes all five keys in declaration order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateDatamobRequirementsRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidateDatamobRequirementsRequestDTO>() {
    /**
     * The position of each name is the index selectName returns, which must stay in step with the
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "invalidPhoneNumber",
        "invalidToken",
        "deviceAdmin",
        "accessibilityOption",
        "lockPassword",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "invalidPhoneNumber",
    )

    override fun fromJson(reader: JsonReader): ValidateDatamobRequirementsRequestDTO {
        reader.beginObject()
        // Null here means the key has not been seen yet, which lets missing keys be told apart
        // after the loop.
        var invalidPhoneNumber: Boolean? = null
        var invalidToken: Boolean? = null
        var deviceAdmin: Boolean? = null
        var accessibilityOption: Boolean? = null
        var lockPassword: Boolean? = null
        while (reader.hasNext()) {
            // A JSON null for a known key fails at once through unexpectedNull. A repeated key
            // simply overwrites the earlier value, so {"deviceAdmin":true,"deviceAdmin":false}
            // keeps false.
            when (reader.selectName(options)) {
                0 -> invalidPhoneNumber = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("invalidPhoneNumber", "invalidPhoneNumber", reader)

                1 -> invalidToken = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("invalidToken", "invalidToken", reader)

                2 -> deviceAdmin = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceAdmin", "deviceAdmin", reader)

                3 -> accessibilityOption = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessibilityOption", "accessibilityOption", reader)

                4 -> lockPassword = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lockPassword", "lockPassword", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value must be skipped, or the next
                    // hasNext or selectName would land on the value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys are checked in declaration order, so {"invalidPhoneNumber":true} is reported as
        // missing invalidToken, the first absent key.
        return ValidateDatamobRequirementsRequestDTO(
            invalidPhoneNumber = invalidPhoneNumber
                ?: throw Util.missingProperty("invalidPhoneNumber", "invalidPhoneNumber", reader),
            invalidToken = invalidToken
                ?: throw Util.missingProperty("invalidToken", "invalidToken", reader),
            deviceAdmin = deviceAdmin
                ?: throw Util.missingProperty("deviceAdmin", "deviceAdmin", reader),
            accessibilityOption = accessibilityOption
                ?: throw Util.missingProperty("accessibilityOption", "accessibilityOption", reader),
            lockPassword = lockPassword
                ?: throw Util.missingProperty("lockPassword", "lockPassword", reader),
        )
    }

    /**
     * Null is rejected, not written as JSON null; callers that need null output must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ValidateDatamobRequirementsRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invalidPhoneNumber")
        booleanAdapter.toJson(writer, value.invalidPhoneNumber)
        writer.name("invalidToken")
        booleanAdapter.toJson(writer, value.invalidToken)
        writer.name("deviceAdmin")
        booleanAdapter.toJson(writer, value.deviceAdmin)
        writer.name("accessibilityOption")
        booleanAdapter.toJson(writer, value.accessibilityOption)
        writer.name("lockPassword")
        booleanAdapter.toJson(writer, value.lockPassword)
        writer.endObject()
    }

    /**
     * The number passed to buildString only sets the initial buffer capacity.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ValidateDatamobRequirementsRequestDTO").append(')')
    }
}

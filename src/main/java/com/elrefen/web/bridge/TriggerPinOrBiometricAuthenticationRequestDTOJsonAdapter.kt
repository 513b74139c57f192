/*
 * Converts TriggerPinOrBiometricAuthenticationRequestDTO to and from a JSON object with the single
 * key maxSecondsSinceLastValidation. The property has no default, so fromJson needs no mask or
 * reflective constructor. It always calls the constructor directly, and it throws when the key is
 * missing or null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TriggerPinOrBiometricAuthenticationRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TriggerPinOrBiometricAuthenticationRequestDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("maxSecondsSinceLastValidation")

    /**
     * Requested for the primitive long type, matching the non-null Long property.
     */
    private val maxSecondsAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        kotlin.collections.emptySet(),
        "maxSecondsSinceLastValidation",
    )

    override fun fromJson(reader: JsonReader): TriggerPinOrBiometricAuthenticationRequestDTO {
        var maxSecondsSinceLastValidation: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value wins; an explicit null throws
                // unexpectedNull.
                0 -> maxSecondsSinceLastValidation = maxSecondsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxSecondsSinceLastValidation",
                    "maxSecondsSinceLastValidation",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without the key throws missingProperty; unknown keys were skipped
        // above and do not affect the result.
        return TriggerPinOrBiometricAuthenticationRequestDTO(
            maxSecondsSinceLastValidation = maxSecondsSinceLastValidation ?: throw Util.missingProperty(
                "maxSecondsSinceLastValidation",
                "maxSecondsSinceLastValidation",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: TriggerPinOrBiometricAuthenticationRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxSecondsSinceLastValidation")
        maxSecondsAdapter.toJson(writer, value.maxSecondsSinceLastValidation)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(capacity = 67) {
        append("GeneratedJsonAdapter(").append("TriggerPinOrBiometricAuthenticationRequestDTO").append(')')
    }
}

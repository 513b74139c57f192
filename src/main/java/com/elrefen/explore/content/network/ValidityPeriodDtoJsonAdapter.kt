/*
 * Reads and writes ValidityPeriodDto as a JSON object with the keys from, to and showIndicator.
 * fromJson walks the object's names once and matches each against a prebuilt options table. It
 * decodes the values through primitive Long and Boolean adapters obtained once from the Moshi
 * instance. It builds the DTO only after endObject, so all three keys must have appeared. toJson
 * writes the three keys in a fixed order and rejects a null value.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidityPeriodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValidityPeriodDto>() {
    /**
     * The index order here sets the when branches in fromJson: 0 is from, 1 is to, 2 is
     * showIndicator.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "showIndicator")
    /**
     * One primitive Long adapter serves both from and to; the last argument only names the
     * property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "fromSeconds")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "showIndicator")

    override fun fromJson(reader: JsonReader): ValidityPeriodDto {
        // These nullable locals record whether each key was seen; a null left after the loop means
        // the key was absent.
        var fromSeconds: Long? = null
        var toSeconds: Long? = null
        var showIndicator: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, separately from an absent
                // key, which fails after the loop.
                0 -> fromSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fromSeconds", "from", reader)
                1 -> toSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "toSeconds", "to", reader)
                2 -> showIndicator = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showIndicator", "showIndicator", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"from":5,"to":9} leaves showIndicator null, so missingProperty is thrown
        // naming showIndicator.
        return ValidityPeriodDto(
                fromSeconds = fromSeconds ?: throw Util.missingProperty("fromSeconds", "from", reader),
                toSeconds = toSeconds ?: throw Util.missingProperty("toSeconds", "to", reader),
                showIndicator = showIndicator ?: throw Util.missingProperty("showIndicator", "showIndicator", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidityPeriodDto?) {
        // A null value throws instead of writing JSON null; wrapping with nullSafe() handles
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        longAdapter.toJson(writer, value_.fromSeconds)
        writer.name("to")
        longAdapter.toJson(writer, value_.toSeconds)
        writer.name("showIndicator")
        booleanAdapter.toJson(writer, value_.showIndicator)
        writer.endObject()
    }

    /**
     * 39 is the exact length of GeneratedJsonAdapter(ValidityPeriodDto), so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ValidityPeriodDto").append(')')
    }
}

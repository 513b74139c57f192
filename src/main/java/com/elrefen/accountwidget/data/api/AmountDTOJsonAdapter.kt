/*
 * Converts AmountDTO to and from a JSON object using Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option table and fills locals, skipping unknown keys. It builds
 * the object only after the closing brace, so all three keys must be present and none may be null.
 * toJson writes the three keys in a fixed order through one shared String adapter.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmountDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmountDTO>() {
    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson's when, so both must be reordered
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "color",
        "unitType",
    )

    /**
     * One String adapter serves all three properties because they share a non-null type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "amount",
    )

    override fun fromJson(reader: JsonReader): AmountDTO {
        var amount: String? = null
        var color: String? = null
        var unitType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught later at
                // construction; a repeated key overwrites the earlier value.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                    "color", reader)
                2 -> unitType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitType",
                    "unitType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"amount":"5","color":"red"} reaches here with unitType still null and fails
        // with a missing-property error.
        return AmountDTO(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            unitType = unitType ?: throw Util.missingProperty("unitType", "unitType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AmountDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("unitType")
        stringAdapter.toJson(writer, value.unitType)
        writer.endObject()
    }

    /**
     * The capacity of 31 equals the label length: 21 prefix characters, 9 for AmountDTO and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AmountDTO").append(')')
    }
}

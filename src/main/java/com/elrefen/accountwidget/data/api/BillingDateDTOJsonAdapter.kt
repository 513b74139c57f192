/*
 * Reads and writes BillingDateDTO as a two-key JSON object, using a non-null adapter for text and
 * a nullable one for date. Unknown keys are skipped, and only text must be present and non-null.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingDateDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillingDateDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "date",
    )

    private val textAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    private val dateAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "date",
    )

    override fun fromJson(reader: JsonReader): BillingDateDTO {
        var text: String? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                    reader)
                // There is no null check here, so a missing date and an explicit null date both
                // leave the field null.
                1 -> date = dateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Text is checked only after the whole object is consumed, so an object holding just a
        // date fails here rather than partway through reading.
        return BillingDateDTO(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            date = date
        )
    }

    override fun toJson(writer: JsonWriter, value: BillingDateDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    /**
     * The capacity of 36 is 21 prefix characters, 14 for BillingDateDTO and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BillingDateDTO").append(')')
    }
}

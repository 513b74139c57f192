/*
 * Converts CardColumnSet to and from a JSON object with "columns", "spacing" and "hasSeparator"
 * keys. The list adapter is requested for List<CardColumn>, so each entry is decoded by whatever
 * adapter Moshi supplies for CardColumn rather than for CardComponent. fromJson gathers the three
 * values in any key order and skips unknown keys. It fails if any value is missing or null. toJson
 * writes the values in a fixed order and writes no "type" key.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardColumnSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardColumnSet>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("columns", "spacing", "hasSeparator")

    private val columnsAdapter: JsonAdapter<List<CardColumn>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CardColumn::class.java),
            emptySet(),
            "columns"
        )

    /**
     * SpacingStyle values are matched by enum constant name, for example "MEDIUM". An unrecognised
     * name makes this adapter throw.
     */
    private val spacingAdapter: JsonAdapter<CardComponent.SpacingStyle> =
        moshi.adapter(CardComponent.SpacingStyle::class.java, emptySet(), "spacing")

    private val hasSeparatorAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasSeparator")

    override fun fromJson(reader: JsonReader): CardColumnSet {
        var columns: List<CardColumn>? = null
        var spacing: CardComponent.SpacingStyle? = null
        var hasSeparator: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key replaces the earlier value, so {"spacing":"SMALL","spacing":"LARGE"}
            // ends with LARGE.
            when (reader.selectName(options)) {
                0 -> {
                    columns = columnsAdapter.fromJson(reader)
                    if (columns == null) {
                        throw Util.unexpectedNull("columns", "columns", reader)
                    }
                }
                1 -> {
                    spacing = spacingAdapter.fromJson(reader)
                    if (spacing == null) {
                        throw Util.unexpectedNull("spacing", "spacing", reader)
                    }
                }
                2 -> {
                    hasSeparator = hasSeparatorAdapter.fromJson(reader)
                    if (hasSeparator == null) {
                        throw Util.unexpectedNull("hasSeparator", "hasSeparator", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required-field checks run only here, after the whole object has been consumed. A missing
        // key is therefore reported only once the closing brace has been read.
        return CardColumnSet(
            columns = columns ?: throw Util.missingProperty("columns", "columns", reader),
            spacing = spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
            hasSeparator = hasSeparator ?: throw Util.missingProperty("hasSeparator", "hasSeparator", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CardColumnSet?) {
        // Passing null directly throws. Callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("columns")
        columnsAdapter.toJson(writer, value.columns)
        writer.name("spacing")
        spacingAdapter.toJson(writer, value.spacing)
        writer.name("hasSeparator")
        hasSeparatorAdapter.toJson(writer, value.hasSeparator)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("CardColumnSet")
            append(')')
        }
}

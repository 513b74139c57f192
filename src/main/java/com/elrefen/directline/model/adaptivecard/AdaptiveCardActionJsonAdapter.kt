/*
 * Reads and writes AdaptiveCardAction as a JSON object holding only a type key, and skips any
 * other keys while reading.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveCardActionJsonAdapter(moshi: Moshi) : JsonAdapter<AdaptiveCardAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): AdaptiveCardAction {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for type fails at once with an unexpected-null error; a repeated type
            // keeps the last value.
            when (reader.selectName(options)) {
                0 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no type key was seen at all, the missing-property error is raised only after the
        // whole object has been consumed.
        return AdaptiveCardAction(type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AdaptiveCardAction?) {
        // Null instances are rejected; wrap with nullSafe() to allow them.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 40 matches the length of the appended text.
     */
    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(AdaptiveCardAction)") }
}

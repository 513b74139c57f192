/*
 * Converts AdaptiveCardFact objects to and from JSON objects with the keys type, title and value.
 * A single string delegate reads and writes all three, every field is optional and may be null,
 * and unknown keys are skipped.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdaptiveCardFactJsonAdapter(moshi: Moshi) : JsonAdapter<AdaptiveCardFact>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): AdaptiveCardFact {
        reader.beginObject()
        var type: String? = null
        var title: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check: an absent key and an explicit null both leave the
                    // field null, and a repeated key keeps its last value.
                    type = stringAdapter.fromJson(reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                }

                2 -> {
                    value = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missingProperty check, so {} gives a fact with all three fields null.
        return AdaptiveCardFact(
                type = type,
                title = title,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdaptiveCardFact?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All three keys are written even when the value is null; the writer's null setting
        // decides whether they appear.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdaptiveCardFact)"
}

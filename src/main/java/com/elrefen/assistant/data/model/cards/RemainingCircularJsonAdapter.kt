/*
 * Converts RemainingCircular to and from a JSON object with the keys max, usage, remaining,
 * progress and endDate, using Moshi. fromJson walks the object key by key, matches each name
 * against a fixed option table, and keeps each value in a local until the object closes. Only then
 * does it build the instance, so a missing required key fails after the whole object is read.
 * toJson writes all five keys in a fixed order through the same child adapters, so one set of
 * adapters built in the constructor serves both directions.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RemainingCircularJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemainingCircular>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; a "remaining" key, for example, yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max", "usage",
            "remaining", "progress", "endDate")

    /**
     * One adapter serves max, usage and remaining alike.
     */
    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(),
            "max")

    private val progressAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "progress")

    private val endDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "endDate")

    override fun fromJson(reader: JsonReader): RemainingCircular {
        var max: Data? = null
        var usage: Data? = null
        var remaining: Data? = null
        var progress: Float? = null
        var endDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws at once, and a repeated key overwrites the
                // earlier value.
                0 -> max = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                        reader)
                1 -> usage = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usage",
                        "usage", reader)
                2 -> remaining = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remaining", "remaining", reader)
                3 -> progress = progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "progress", "progress", reader)
                // endDate is the only optional key: a JSON null and an absent key both leave it
                // null.
                4 -> endDate = endDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemainingCircular(
                max = max ?: throw Util.missingProperty("max", "max", reader),
                usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
                remaining = remaining ?: throw Util.missingProperty("remaining", "remaining",
                        reader),
                progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
                endDate = endDate
                )
    }

    override fun toJson(writer: JsonWriter, value: RemainingCircular?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max")
        dataAdapter.toJson(writer, value.max)
        writer.name("usage")
        dataAdapter.toJson(writer, value.usage)
        writer.name("remaining")
        dataAdapter.toJson(writer, value.remaining)
        writer.name("progress")
        progressAdapter.toJson(writer, value.progress)
        writer.name("endDate")
        endDateAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RemainingCircular").append(')') }
}

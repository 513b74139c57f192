/*
 * Reads and writes RemainingBar as a JSON object with six keys, using Moshi-supplied adapters for
 * Data, primitive float and nullable String. fromJson scans the object and keeps each matched
 * value in a nullable local, throwing unexpectedNull when max, usage, remaining or progress is
 * given as null. Once endObject is reached, it checks that those four were present and builds
 * RemainingBar. toJson emits every key in the same order as options.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemainingBarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemainingBar>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("max", "usage", "remaining", "progress", "startDate", "endDate")

    /**
     * One Data adapter is shared by max, usage and remaining.
     */
    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "max")

    /**
     * Primitive float, matching the non-null progress field.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "progress")

    /**
     * This nullable String adapter is reused for endDate as well as startDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "startDate")

    override fun fromJson(reader: JsonReader): RemainingBar {
        var max: Data? = null
        var usage: Data? = null
        var remaining: Data? = null
        var progress: Float? = null
        var startDate: String? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow options: max 0, usage 1, remaining 2, progress 3, startDate 4,
            // endDate 5, and -1 for anything else.
            when (reader.selectName(options)) {
                0 -> max = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)
                1 -> usage = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("usage", "usage", reader)
                2 -> remaining = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remaining", "remaining", reader)
                3 -> progress = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("progress", "progress", reader)
                // Both date keys are optional, and an explicit null is accepted for each.
                4 -> startDate = nullableStringAdapter.fromJson(reader)
                5 -> endDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object that has usage, remaining and progress but no max, max is still null here
        // and missingProperty("max") is thrown.
        return RemainingBar(
            max = max ?: throw Util.missingProperty("max", "max", reader),
            usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
            remaining = remaining ?: throw Util.missingProperty("remaining", "remaining", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemainingBar?) {
        // A null RemainingBar cannot be written directly; it must go through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max")
        dataAdapter.toJson(writer, value_.max)
        writer.name("usage")
        dataAdapter.toJson(writer, value_.usage)
        writer.name("remaining")
        dataAdapter.toJson(writer, value_.remaining)
        writer.name("progress")
        floatAdapter.toJson(writer, value_.progress)
        // Dates are written through the nullable adapter, so null dates are passed to the writer
        // as null.
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemainingBar)"
}

/*
 * Reads and writes AllowanceBar as a JSON object through Moshi. fromJson accepts the six keys in
 * any order and skips unknown keys along with their values. max, min, remaining and progress must
 * be present and non-null. startDate and endDate may be absent or null. toJson writes all six keys
 * in the order of the options list and passes null dates through as JSON null.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllowanceBarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllowanceBar>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "max", "min", "remaining", "progress", "startDate", "endDate"
    )

    /**
     * One Data adapter decodes and encodes max, min and remaining alike.
     */
    private val dataAdapter: JsonAdapter<Data> =
        moshi.adapter(Data::class.java, emptySet(), "max")

    private val progressAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "progress")

    /**
     * One nullable String adapter is shared by startDate and endDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    override fun fromJson(reader: JsonReader): AllowanceBar {
        var max: Data? = null
        var min: Data? = null
        var remaining: Data? = null
        var progress: Float? = null
        var startDate: String? = null
        var endDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The returned index is the key's position in options, so 0 to 5 map to max through
            // endDate; -1 means an unknown key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> max = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                1 -> min = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                2 -> remaining = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remaining", "remaining", reader)
                3 -> progress = progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                // A JSON null is kept as null here rather than rejected, unlike the four branches
                // above.
                4 -> startDate = nullableStringAdapter.fromJson(reader)
                5 -> endDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Missing required keys are reported only after the object has ended, and the first
        // missing one in this argument order is the one thrown.
        return AllowanceBar(
            max = max ?: throw Util.missingProperty("max", "max", reader),
            min = min ?: throw Util.missingProperty("min", "min", reader),
            remaining = remaining ?: throw Util.missingProperty("remaining", "remaining", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * Writing a null AllowanceBar directly fails; the nullSafe() wrapper is required for that.
     */
    override fun toJson(writer: JsonWriter, value: AllowanceBar?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("max"); dataAdapter.toJson(writer, value.max)
        writer.name("min"); dataAdapter.toJson(writer, value.min)
        writer.name("remaining"); dataAdapter.toJson(writer, value.remaining)
        writer.name("progress"); progressAdapter.toJson(writer, value.progress)
        writer.name("startDate"); nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("endDate"); nullableStringAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AllowanceBar)"
}

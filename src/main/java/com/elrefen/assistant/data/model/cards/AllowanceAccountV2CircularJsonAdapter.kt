/*
 * Reads and writes AllowanceAccountV2Circular as a JSON object through Moshi. fromJson walks the
 * keys in any order and skips unknown ones. max, usage and progress must be present and non-null,
 * while endDate may be absent or null. toJson writes the four keys back in one fixed order,
 * emitting endDate as null when it has no value.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllowanceAccountV2CircularJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllowanceAccountV2Circular>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "max",
        "usage",
        "progress",
        "endDate"
    )

    /**
     * A single Data adapter is shared by max and usage, because both fields have the same type.
     */
    private val maxAdapter: JsonAdapter<Data> =
        moshi.adapter(Data::class.java, emptySet(), "max")

    private val progressAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "progress")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "endDate")

    /**
     * If a key appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): AllowanceAccountV2Circular {
        var max: Data? = null
        var usage: Data? = null
        var progress: Float? = null
        var endDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    max = this.maxAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("max", "max", reader)
                }

                1 -> {
                    usage = this.maxAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("usage", "usage", reader)
                }

                2 -> {
                    progress = this.progressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progress", "progress", reader)
                }

                // No null check here: a JSON null or an absent key both leave endDate null without
                // an error.
                3 -> endDate = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Required keys are checked only after endObject, so a missing key is reported once the
        // whole object has been consumed.
        return AllowanceAccountV2Circular(
            max = max ?: throw Util.missingProperty("max", "max", reader),
            usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            endDate = endDate
        )
    }

    /**
     * A null value fails before anything is written; callers that need to write null wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AllowanceAccountV2Circular?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("max")
        this.maxAdapter.toJson(writer, value.max)
        writer.name("usage")
        this.maxAdapter.toJson(writer, value.usage)
        writer.name("progress")
        this.progressAdapter.toJson(writer, value.progress)
        writer.name("endDate")
        this.nullableStringAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AllowanceAccountV2Circular)"
}

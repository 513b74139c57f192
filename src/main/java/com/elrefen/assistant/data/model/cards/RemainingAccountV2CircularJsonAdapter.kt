/*
 * Reads and writes RemainingAccountV2Circular as a JSON object with five keys, using one Data
 * adapter, a primitive float adapter and a nullable string adapter from Moshi. fromJson stores
 * each matched key in a nullable local and rejects explicit nulls for max, usage, remaining and
 * progress as they arrive. After endObject it throws missingProperty for any of those four that
 * never appeared. toJson writes all five keys in the order of options.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemainingAccountV2CircularJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemainingAccountV2Circular>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("max", "usage", "remaining", "progress", "endDate")

    /**
     * This single Data adapter serves max, usage and remaining alike.
     */
    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "max")

    /**
     * Primitive float, since progress is non-null in the model.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "progress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "endDate")

    override fun fromJson(reader: JsonReader): RemainingAccountV2Circular {
        var max: Data? = null
        var usage: Data? = null
        var remaining: Data? = null
        var progress: Float? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow options: max 0, usage 1, remaining 2, progress 3, endDate 4, and -1
            // for unknown keys.
            when (reader.selectName(options)) {
                0 -> max = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)
                1 -> usage = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("usage", "usage", reader)
                2 -> remaining = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remaining", "remaining", reader)
                3 -> progress = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("progress", "progress", reader)
                // endDate is optional: a JSON null and an absent key both leave it null.
                4 -> endDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped so that extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, so a key may appear in
        // any order; for example, an object without progress throws here.
        return RemainingAccountV2Circular(
            max = max ?: throw Util.missingProperty("max", "max", reader),
            usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
            remaining = remaining ?: throw Util.missingProperty("remaining", "remaining", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemainingAccountV2Circular?) {
        // Writing a null RemainingAccountV2Circular is refused; a nullSafe wrapper is needed.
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
        // progress is written as a number; endDate goes through the nullable adapter and may be
        // null.
        floatAdapter.toJson(writer, value_.progress)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemainingAccountV2Circular)"
}

/*
 * Converts GraphData to and from JSON with Moshi. fromJson scans the object's keys and sends
 * usage, remaining and max through one shared Data adapter, progress through a float adapter and
 * the two dates through a string adapter. It assembles GraphData after the closing brace. toJson
 * writes the six keys in declaration order. The four non-date fields are required and non-null,
 * while the dates may be absent or null.
 */
package com.elrefen.directline.model.channeldata.response.customdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GraphDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GraphData>() {
    /**
     * Positions 0 to 5 are the branch numbers in fromJson, so reordering these keys requires
     * renumbering the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("usage",
            "remaining", "max", "progress", "startDate", "endDate")

    /**
     * A single Data adapter serves usage, remaining and max alike.
     */
    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(),
            "usage")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "progress")

    /**
     * Shared by startDate and endDate, and its results are stored without a null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "startDate")

    override fun fromJson(reader: JsonReader): GraphData {
        var usage: Data? = null
        var remaining: Data? = null
        var max: Data? = null
        var progress: Float? = null
        var startDate: String? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> usage = dataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("usage", "usage", reader)
                1 -> remaining = dataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("remaining", "remaining", reader)
                2 -> max = dataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("max", "max", reader)
                3 -> progress = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("progress", "progress", reader)
                // Unlike the other branches, a null result here leaves the date null instead of
                // throwing.
                4 -> startDate = stringAdapter.fromJson(reader)
                5 -> endDate = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing date key simply stays null. For example, an object with usage, remaining, max
        // and progress 0.4 but no dates yields startDate = null and endDate = null.
        return GraphData(
                usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
                remaining = remaining ?: throw Util.missingProperty("remaining", "remaining",
                        reader),
                max = max ?: throw Util.missingProperty("max", "max", reader),
                progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
                startDate = startDate,
                endDate = endDate
        )
    }

    /**
     * The date names are written even when the value is null, and that null is then passed to
     * stringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: GraphData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("usage")
        dataAdapter.toJson(writer, value_.usage)
        writer.name("remaining")
        dataAdapter.toJson(writer, value_.remaining)
        writer.name("max")
        dataAdapter.toJson(writer, value_.max)
        writer.name("progress")
        floatAdapter.toJson(writer, value_.progress)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GraphData").append(')')
    }
}

/*
 * Reads and writes CreateCalendarEvent as a JSON object whose three keys, beginTime, endTime and
 * title, must all be present and non-null. fromJson collects each value into a nullable local,
 * skipping unknown keys, and builds the event after endObject. toJson writes the keys in the same
 * order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateCalendarEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCalendarEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("beginTime", "endTime", "title")
    /**
     * One Long adapter serves both beginTime and endTime.
     */
    private val beginTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "beginTime")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CreateCalendarEvent").append(')')
    }

    /**
     * Times are not compared, so an endTime before beginTime passes through unchanged.
     */
    override fun fromJson(reader: JsonReader): CreateCalendarEvent {
        var beginTime1: Long? = null
        var endTime: Long? = null
        var title1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result throws unexpectedNull at once, naming the property.
                    beginTime1 = beginTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginTime", "beginTime",
                    reader)
                }
                1 -> {
                    endTime = beginTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime",
                    reader)
                }
                2 -> {
                    title1 = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty. The checks run in the order beginTime, endTime,
        // title, so an empty object reports beginTime first.
        return CreateCalendarEvent(
            beginTime = beginTime1 ?: throw Util.missingProperty("beginTime", "beginTime", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            title = title1 ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateCalendarEvent?) {
        // A null event can be written only when this adapter is wrapped with nullSafe(), which
        // handles null before this check is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beginTime")
        beginTimeAdapter.toJson(writer, value_.beginTime)
        writer.name("endTime")
        beginTimeAdapter.toJson(writer, value_.endTime)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}

/*
 * Converts SupportBookingDto to and from JSON. fromJson walks the object's keys, fills locals by
 * the index that selectName returns, and skips unknown keys; only after endObject does it check
 * that both required fields arrived. toJson writes the three keys in a fixed order. Dates are read
 * and written as plain strings with no format check.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportBookingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportBookingDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "startDate", "endDate")
    /**
     * This non-null String adapter is reused for startDate, since both fields are required
     * strings.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val endDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "endDate")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(SupportBookingDto)") }

    override fun fromJson(reader: JsonReader): SupportBookingDto {
        reader.beginObject()
        var title: String? = null
        var startDate: String? = null
        var endDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader)

                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }

                1 -> {
                    startDate = titleAdapter.fromJson(reader)

                    // A startDate that is present but null fails here; a missing startDate is only
                    // detected after the whole object has been read.
                    if (startDate == null) {
                        throw Util.unexpectedNull(
                            "startDate", "startDate", reader
                        )
                    }
                }

                // endDate may be null, missing or present; all three are accepted, and a missing
                // key leaves it null.
                2 ->
                    endDate = endDateAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in declared order, so an object lacking both fields reports
        // title as missing.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (startDate == null) {
            throw Util.missingProperty("startDate", "startDate", reader)
        }
        return SupportBookingDto(title, startDate, endDate)
    }

    override fun toJson(writer: JsonWriter, value_: SupportBookingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("startDate")
        titleAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        endDateAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}

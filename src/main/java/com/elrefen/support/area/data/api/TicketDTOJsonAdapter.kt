/*
 * Converts TicketDTO to and from a JSON object whose four string fields are all required. fromJson
 * routes each key through selectName into a nullable local and rejects an explicit null straight
 * away. After the object closes, any key that never appeared raises missingProperty. toJson writes
 * status, title, date and url in that order.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TicketDTO>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson, so the list and the when must stay
     * aligned.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "title", "date", "url")
    /**
     * One non-null String adapter is shared by all four fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")


    override fun fromJson(reader: JsonReader): TicketDTO {
        reader.beginObject()
        // The locals start as null so that an absent key can be detected once the loop ends.
        var status: String? = null
        var title: String? = null
        var date: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value such as "status":null throws immediately, naming the property and the
                // reader path.
                0 -> status =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                1 -> title =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> date =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> url =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown keys and their values are consumed and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in field order, so for {"title":"x"} the error names status
        // first, not date or url.
        return TicketDTO(
            status ?: throw Util.missingProperty("status", "status", reader),
            title
                ?: throw Util.missingProperty("title", "title", reader),
            date ?: throw Util.missingProperty("date", "date", reader),
            url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketDTO?) {
        // A null ticket is refused; nullSafe() is needed wherever a ticket may be absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 31 is 21 for the prefix plus 9 for "TicketDTO" plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("TicketDTO").append(')')
        }

}

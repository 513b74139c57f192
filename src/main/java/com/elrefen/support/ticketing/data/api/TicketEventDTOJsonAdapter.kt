/*
 * Reads and writes TicketEventDTO as a JSON object. Keys are matched by index and values collected
 * into locals. After the object closes, the code checks that the three non-null fields are
 * present. No mask or reflection is needed, because the class declares no defaults. Status is
 * delegated to the TicketStatusDTO adapter that Moshi provides.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketEventDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TicketEventDTO>() {
    companion object {
        private val options = JsonReader.Options.of("date", "eventType", "status", "text", "detailText")
    }

    /**
     * Shared by date, eventType and text.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "date")
    private val statusAdapter = moshi.adapter<TicketStatusDTO?>(TicketStatusDTO::class.java, emptySet(), "status")
    private val detailTextAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "detailText")

    override fun fromJson(reader: JsonReader): TicketEventDTO {
        var date: String? = null
        var eventType: String? = null
        var status: TicketStatusDTO? = null
        var text: String? = null
        var detailText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field throws here. A missing field is caught
                // later, after the object ends.
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                // Null is accepted and kept; a status object is decoded by the nested status
                // adapter.
                2 -> status = statusAdapter.fromJson(reader)
                3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                4 -> detailText = detailTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared throws missingProperty. For example,
        // {"date":"a","eventType":"b"} fails on text. Absent status or detailText simply stay
        // null.
        return TicketEventDTO(
            date ?: throw Util.missingProperty("date", "date", reader),
            eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
            status,
            text ?: throw Util.missingProperty("text", "text", reader),
            detailText
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketEventDTO?) {
        if (value == null) {
            // Only non-null values can be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order matches the declaration order.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("detailText")
        detailTextAdapter.toJson(writer, value.detailText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TicketEventDTO)"
}

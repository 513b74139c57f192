/*
 * Converts EventDTO to and from a JSON object with the keys event_name, action, description and
 * value. Reading matches each key by its index in options and skips unknown keys together with
 * their values. It fails when event_name or action is null or absent, while description and value
 * may be null or absent. Writing emits all four names in a fixed order.
 */
package com.elrefen.palitagem.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("GeneratedCode", "DEPRECATION")
internal class EventDTOJsonAdapter(moshi: Moshi) : JsonAdapter<EventDTO>() {

    /**
     * Indexes 0 to 3 are the branches matched in fromJson, so any reordering here must also
     * reorder those branches.
     */
    private val options = JsonReader.Options.of("event_name", "action", "description", "value")

    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "eventName")
    private val optionalStringAdapter = moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String = "GeneratedJsonAdapter(EventDTO)"

    override fun fromJson(reader: JsonReader): EventDTO {
        reader.beginObject()

        var eventName: String? = null
        var action: String? = null
        var description: String? = null
        var value: String? = null

        whileHasNext@
        while (reader.hasNext()) {
            // selectName returns -1 for a key not listed in options, which leads to the skip
            // branch.
            when (reader.selectName(options)) {
                0 -> eventName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventName", "event_name", reader)
                1 -> action = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                2 -> description = optionalStringAdapter.fromJson(reader)
                3 -> value = optionalStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue@whileHasNext
                }
            }
        }

        reader.endObject()
        // A key present with a JSON null has already thrown unexpectedNull in the loop; a key
        // never seen throws missingProperty here.
        return EventDTO(
            eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            description = description,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: EventDTO?) {
        // Null input is rejected before anything is written, so the writer never holds a
        // half-opened object.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event_name")
        stringAdapter.toJson(writer, value.eventName)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("description")
        optionalStringAdapter.toJson(writer, value.description)
        writer.name("value")
        optionalStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}

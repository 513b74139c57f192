/*
 * Moshi adapter that translates TicketDTO to and from a JSON object with six keys. fromJson
 * collects each known key into a nullable local, skips unknown keys, and only after the object
 * closes checks that all six arrived before calling the constructor. One string adapter serves id,
 * creationDate, origin and title, while status and hasUnreadUpdates each get their own adapter.
 * toJson writes the keys in a fixed order that matches the options table.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketDTO>() {
    /**
     * Option indices 0 to 5 follow this key order and are matched by the when in fromJson;
     * reordering the keys here without updating those branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "creationDate",
            "origin", "title", "status", "hasUnreadUpdates")

    /**
     * Shared by all four String properties; the "id" argument only labels the property in this
     * adapter's error reports.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val statusAdapter: JsonAdapter<TicketStatusDTO> = moshi.adapter(TicketStatusDTO::class.java,
            emptySet(), "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasUnreadUpdates")

    override fun fromJson(reader: JsonReader): TicketDTO {
        reader.beginObject()
        var id: String? = null
        var creationDate: String? = null
        var origin: String? = null
        var title: String? = null
        var status: TicketStatusDTO? = null
        // Each nullable local marks absence: a null after the loop means the key never appeared,
        // and a repeated key overwrites the earlier value.
        var hasUnreadUpdates: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> creationDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("creationDate", "creationDate", reader)
                2 -> origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
                        "origin", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // A JSON null for any field, status included, throws unexpectedNull at once inside
                // the loop rather than waiting for the missing-property checks below.
                4 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                5 -> hasUnreadUpdates = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasUnreadUpdates", "hasUnreadUpdates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor-argument order, so {} reports id first; for
        // {"id":"7","title":"T"}, the first error is the absent creationDate, even though origin,
        // status and hasUnreadUpdates are missing too.
        return TicketDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                creationDate = creationDate ?: throw Util.missingProperty("creationDate",
                        "creationDate", reader),
                origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                hasUnreadUpdates = hasUnreadUpdates ?: throw
                Util.missingProperty("hasUnreadUpdates", "hasUnreadUpdates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketDTO?) {
        // Only a non-null TicketDTO can be written; a nullable field holding this type needs the
        // adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("creationDate")
        stringAdapter.toJson(writer, value.creationDate)
        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("hasUnreadUpdates")
        booleanAdapter.toJson(writer, value.hasUnreadUpdates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TicketDTO)"
}

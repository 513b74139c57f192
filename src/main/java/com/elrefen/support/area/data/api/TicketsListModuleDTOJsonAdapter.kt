/*
 * Reads and writes TicketsListModuleDTO as a JSON object with the keys emptyCaseUrl and items.
 * Moshi's list adapter decodes items as a list of TicketDTO. Parsing skips unknown keys and keeps
 * both fields in nullable locals, and builds the DTO only after the object closes. Writing emits
 * both keys in a fixed order.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketsListModuleDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TicketsListModuleDTO>() {

    /**
     * selectName returns an index into this list, so 0 is emptyCaseUrl and 1 is items, and the
     * when branches depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emptyCaseUrl", "items")
    private val emptyCaseUrlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "emptyCaseUrl")
    private val ticketsAdapter: JsonAdapter<List<TicketDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TicketDTO::class.java), emptySet(), "tickets")

    override fun fromJson(reader: JsonReader): TicketsListModuleDTO {
        var emptyCaseUrl: String? = null
        var tickets: List<TicketDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> emptyCaseUrl = this.emptyCaseUrlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emptyCaseUrl", "emptyCaseUrl", reader)

                // The JSON key items fills the Kotlin property tickets, which is why the error
                // calls name both.
                1 -> tickets = this.ticketsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tickets", "items", reader)
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null and fails here with missingProperty,
        // while an explicit JSON null already failed with unexpectedNull.
        return TicketsListModuleDTO(
            emptyCaseUrl ?: throw Util.missingProperty("emptyCaseUrl", "emptyCaseUrl", reader),
            tickets ?: throw Util.missingProperty("tickets", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketsListModuleDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emptyCaseUrl")
        this.emptyCaseUrlAdapter.toJson(writer, value.emptyCaseUrl)
        writer.name("items")
        this.ticketsAdapter.toJson(writer, value.tickets)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TicketsListModuleDTO"})"
}

/*
 * Reads and writes TicketsListDTO as a JSON object with one tickets key, delegating the list to a
 * List<TicketDTO> adapter. Parsing records seen fields in a bitmask: with tickets present the
 * constructor is called directly. Otherwise a reflective synthetic constructor gets the mask so
 * the Kotlin default applies, and that constructor is cached after the first lookup.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketsListDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TicketsListDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tickets");
    private val ticketsListAdapter: JsonAdapter<List<TicketDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, TicketDTO::class.java), emptySet(), "ticketsList");

    @Volatile
    private var constructorCache: Constructor<TicketsListDTO>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(TicketsListDTO)"

    override fun fromJson(reader: JsonReader): TicketsListDTO {
        // All bits set means nothing has been read yet; reading tickets clears bit 0, leaving -2
        // (0xfffffffe).
        var mask0: kotlin.Int = -1
        var ticketsList: kotlin.collections.List<TicketDTO>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for tickets throws instead of falling back to the
                    // empty-list default.
                    ticketsList = ticketsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketsList", "tickets", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Keys other than tickets are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return TicketsListDTO(
                ticketsList =
                    ticketsList as List<TicketDTO>
            )
        } else {
            // Reached when tickets was absent, so bit 0 is still set and the synthetic constructor
            // substitutes the default list.
            val localConstructor: Constructor<TicketsListDTO>? = this.constructorCache
            val constructor =  localConstructor ?: TicketsListDTO::class.java.getDeclaredConstructor(java.util.List::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            return constructor.newInstance(
                ticketsList, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TicketsListDTO?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tickets")
        ticketsListAdapter.toJson(writer, value_.ticketsList)
        writer.endObject()
    }
}

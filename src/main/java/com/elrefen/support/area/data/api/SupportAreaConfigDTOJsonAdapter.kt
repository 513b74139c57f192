/*
 * Converts SupportAreaConfigDTO to and from a JSON object with two nullable boolean flags. Both
 * keys share one boxed Boolean adapter from Moshi. Reading matches names through the options table
 * and skips unknown ones, and no key is required.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SupportAreaConfigDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportAreaConfigDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("canCreateTicket", "canOpenTicketList")

    /**
     * Because the type is the boxed Boolean, null can pass through, and the same adapter serves
     * both fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canCreateTicket")

    override fun fromJson(reader: JsonReader): SupportAreaConfigDTO {
        reader.beginObject()
        var canCreateTicket: Boolean? = null
        var canOpenTicketList: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> canCreateTicket = booleanAdapter.fromJson(reader)
                1 -> canOpenTicketList = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and an explicit null both end up as null, and a repeated key keeps its
        // last value.
        return SupportAreaConfigDTO(
            canCreateTicket = canCreateTicket,
            canOpenTicketList = canOpenTicketList
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportAreaConfigDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canCreateTicket")
        booleanAdapter.toJson(writer, value.canCreateTicket)
        writer.name("canOpenTicketList")
        booleanAdapter.toJson(writer, value.canOpenTicketList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SupportAreaConfigDTO)"
}

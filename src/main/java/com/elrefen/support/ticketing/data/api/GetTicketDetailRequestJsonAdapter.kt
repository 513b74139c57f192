/*
 * Reads and writes GetTicketDetailRequest as a JSON object whose single key ticketId maps to the
 * Kotlin property id. fromJson requires ticketId to be present and non-null and ignores any other
 * keys, and toJson emits only ticketId.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTicketDetailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTicketDetailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticketId")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): GetTicketDetailRequest {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            // Example: {"ticketId":"42","lang":"en"} gives id "42"; for lang, selectName returns
            // -1 and both its name and value are skipped, which keeps the reader aligned on the
            // next name.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ticketId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors name both the property id and the JSON key ticketId because the two differ; an
        // absent key, as in {}, fails here after the object is closed.
        return GetTicketDetailRequest(
                id = id ?: throw Util.missingProperty("id", "ticketId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetTicketDetailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticketId")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetTicketDetailRequest)"
}

/*
 * Converts CreateTicketRequest to and from a JSON object with the single key context, using Moshi.
 * fromJson walks the object's names, reads context through a map adapter, skips every other key,
 * and only then builds the request. toJson writes the same single key. Reading and writing share
 * the options table and the context adapter, both built once when the adapter is constructed.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateTicketRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateTicketRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("context")

    /**
     * Resolved once from the Moshi instance for Map<String, String>; the trailing "context"
     * argument only names the property in Moshi's error reports.
     */
    private val contextAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "context")

    override fun fromJson(reader: JsonReader): CreateTicketRequest {
        reader.beginObject()
        var context: Map<String, String>? = null
        while (reader.hasNext()) {
            // selectName returns 0 when the name is context and -1 for any other name; a repeated
            // context key simply overwrites the earlier map.
            when (reader.selectName(options)) {
                0 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for context has already failed through unexpectedNull inside the loop, while
        // an absent key, as in {}, fails here through missingProperty once the object is closed.
        return CreateTicketRequest(
                context = context ?: throw Util.missingProperty("context", "context", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateTicketRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        contextAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateTicketRequest)"
}

/*
 * Reads and writes GetSupportTopicsRequest as a JSON object holding one "query" string. fromJson
 * matches names through options, fills query on index 0, and skips any other name with its value.
 * After endObject, a missing query throws missingProperty. toJson writes only query and rejects a
 * null request.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetSupportTopicsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSupportTopicsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("query")
    private val queryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")
    override fun fromJson(reader: JsonReader): GetSupportTopicsRequest {
        var query: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull. An empty string is accepted, and a repeated
                // key keeps its last value.
                0 -> query = queryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "query",
                    "query",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"query":"wifi","page":2} yields query "wifi"; {} throws missingProperty.
        return GetSupportTopicsRequest(
            query = query ?: throw Util.missingProperty("query", "query", reader),
        )
    }

    override fun toString(): String {
        // The capacity 45 matches the length of the fixed text.
        return buildString(45) { append("GeneratedJsonAdapter(GetSupportTopicsRequest)") }
    }

    override fun toJson(writer: JsonWriter, value_: GetSupportTopicsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        queryAdapter.toJson(writer, value_.query)
        writer.endObject()
    }
}

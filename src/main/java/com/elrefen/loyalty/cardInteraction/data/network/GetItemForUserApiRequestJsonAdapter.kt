/*
 * Reads and writes GetItemForUserApiRequest as a JSON object with one required string field, id.
 * Moshi finds this adapter by its name through the request's JsonClass annotation.
 */
package com.elrefen.loyalty.cardInteraction.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetItemForUserApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetItemForUserApiRequest>() {
    /**
     * selectName returns 0 for the key "id" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("id")

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * A repeated id keeps the last value. {"id": "a1", "x": 5} yields id "a1", while {"id": null}
     * or {} throws.
     */
    override fun fromJson(reader: JsonReader): GetItemForUserApiRequest {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetItemForUserApiRequest(
            id = id
                ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writes exactly {"id": ...}. A null value throws, so callers that need null output must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetItemForUserApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GetItemForUserApiRequest"})"
}

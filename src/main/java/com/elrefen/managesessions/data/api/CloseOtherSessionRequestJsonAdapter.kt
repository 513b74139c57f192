/*
 * Reads and writes CloseOtherSessionRequest as a JSON object whose single "ids" key holds a list
 * of strings. It hands the list to a Moshi adapter and rejects ids that are absent or null.
 */
package com.elrefen.managesessions.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CloseOtherSessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CloseOtherSessionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")
    private val idsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "ids")
    public override fun fromJson(reader: JsonReader): CloseOtherSessionRequest {
        var ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list throws at once; if "ids" appears twice, the later value wins.
                0 -> ids = idsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                -1 -> {
                    // Keys other than "ids" are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "ids" throws instead of producing an empty request.
        return CloseOtherSessionRequest(ids ?: throw Util.missingProperty("ids", "ids", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: CloseOtherSessionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        idsAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CloseOtherSessionRequest").append(')') 
    }
}

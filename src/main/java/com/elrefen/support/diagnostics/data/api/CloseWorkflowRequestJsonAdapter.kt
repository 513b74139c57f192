/*
 * Converts CloseWorkflowRequest to and from a JSON object with a single context field, and hands
 * the map's own entries to a Moshi string-map adapter. fromJson accepts names in any order, skips
 * names it does not know, and fails when context is null or absent. toJson writes the one field
 * and refuses a null request.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CloseWorkflowRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CloseWorkflowRequest>() {
    /**
     * Position 0 here is the context branch in fromJson. Any name not in this list makes
     * selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context")

    /**
     * Map and MutableMap both resolve to java.util.Map, so this adapter reads and writes the
     * Map<String, String> that the request holds.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "context")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CloseWorkflowRequest").append(')') }

    override fun fromJson(reader: JsonReader): CloseWorkflowRequest {
        var context: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If context appears twice, the later map overwrites the earlier one. A JSON null
                // throws at once instead of leaving context unset.
                0 -> context = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("context", "context", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"x":1,"context":{"a":"b"}} skips x and builds context {a=b}. Input {"x":1}
        // leaves context null, so missingProperty throws.
        return CloseWorkflowRequest(
                context = context ?: throw Util.missingProperty("context", "context", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CloseWorkflowRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        mapOfStringStringAdapter.toJson(writer, value_.context)
        writer.endObject()
    }
}

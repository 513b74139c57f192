/*
 * Reads and writes GetCurrentWorkflowStepRequest as a JSON object whose only known key is context.
 * fromJson keeps context and skips any other key, then constructs the request after endObject.
 * toJson writes the map back under the same name. context is required, so leaving it out or
 * sending null both throw.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCurrentWorkflowStepRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCurrentWorkflowStepRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("context")
    /**
     * The map type is parameterized as String to String, so a nested object or array given as a
     * value under context fails when read.
     */
    private val contextAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java,
                String::class.java), emptySet(), "context")

    override fun fromJson(reader: JsonReader): GetCurrentWorkflowStepRequest {
        var context: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here and a missing key fails at construction. Example:
                // {"context":{"a":"1"},"x":2} yields context {a=1}, and x is skipped.
                0 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
                    "context", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCurrentWorkflowStepRequest(
            context = context ?: throw Util.missingProperty("context", "context", reader)
        )
    }

    /**
     * A null request throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetCurrentWorkflowStepRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        contextAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(").append("GetCurrentWorkflowStepRequest").append(')') }
}

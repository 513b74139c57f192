/*
 * Maps GoBackRequest to and from a JSON object with the single known key context. While reading,
 * unknown keys are skipped. The request is built only after endObject, once context has been seen.
 * Writing emits context alone. The key is required: if it is absent or null, reading throws.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GoBackRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GoBackRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("context")
    /**
     * A parameterized String-to-String map adapter, so values under context must be plain JSON
     * values, not nested objects or arrays.
     */
    private val contextAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java,
                String::class.java), emptySet(), "context")

    override fun fromJson(reader: JsonReader): GoBackRequest {
        var context: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null throws here and absence throws at construction. Example: {"context":{}}
                // yields a request with an empty map, which is accepted.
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
        return GoBackRequest(
            context = context ?: throw Util.missingProperty("context", "context", reader)
        )
    }

    /**
     * A null request throws; callers must use nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: GoBackRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        contextAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("GoBackRequest").append(')') }
}

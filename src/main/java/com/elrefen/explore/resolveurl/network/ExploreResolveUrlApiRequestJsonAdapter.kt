/*
 * Moshi adapter that reads and writes ExploreResolveUrlApiRequest as a JSON object with one
 * required string field, params. fromJson scans every name, keeps params and skips all others. It
 * fails if params is absent or null. toJson writes only params.
 */
package com.elrefen.explore.resolveurl.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExploreResolveUrlApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExploreResolveUrlApiRequest>() {
    /**
     * selectName matches against this list, returning 0 for params and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "params")

    override fun fromJson(reader: JsonReader): ExploreResolveUrlApiRequest {
        var params: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, rather than leaving params unset.
                0 -> params = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
                    "params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value pending; skipValue moves past it, including
                    // a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails here: for example, {"other":1} leaves params null and throws.
        return ExploreResolveUrlApiRequest(
            params = params ?: throw Util.missingProperty("params", "params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExploreResolveUrlApiRequest?) {
        // A null value cannot be written by this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("params")
        stringAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    /**
     * 49 is only the builder's starting capacity, not a limit.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(")
            append("ExploreResolveUrlApiRequest")
            append(')')
        }
}

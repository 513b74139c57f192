/*
 * Converts UpdateUserAgentApiRequest to and from a JSON object with a single userAgent field,
 * handing the string value itself to a String adapter obtained from Moshi.
 */
package com.elrefen.apiclient.core.highway.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateUserAgentApiRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateUserAgentApiRequest>() {
    /**
     * selectName matches "userAgent" against these options and returns 0, and returns -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userAgent")

    private val userAgentAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "userAgent")

    override fun toString(): String =
            "GeneratedJsonAdapter(${"UpdateUserAgentApiRequest"})"

    override fun fromJson(reader: JsonReader): UpdateUserAgentApiRequest {
        var userAgent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for userAgent throws instead of being stored, and if the
                // key repeats, the last value wins.
                0 -> userAgent = userAgentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userAgent", "userAgent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the field never appeared, userAgent is still null here and missingProperty throws.
        return UpdateUserAgentApiRequest(
                userAgent = userAgent ?: throw Util.missingProperty("userAgent", "userAgent",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserAgentApiRequest?) {
        if (value == null) {
            // Null values are rejected outright, and callers must wrap the adapter with nullSafe
            // to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userAgent")
        userAgentAdapter.toJson(writer, value.userAgent)
        writer.endObject()
    }
}

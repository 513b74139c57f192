/*
 * Converts NavigationCallbackBeforeRefreshRequest to and from a JSON object with one required
 * string field, action. Reading matches field names against a prepared options table, skips any
 * other field, and builds the request only after the whole object is consumed. Writing always
 * emits exactly the action field.
 */
package com.elrefen.web.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class NavigationCallbackBeforeRefreshRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationCallbackBeforeRefreshRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("NavigationCallbackBeforeRefreshRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NavigationCallbackBeforeRefreshRequest {
        reader.beginObject()
        var action: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "action" and -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for action is rejected here, while a missing key is
                    // caught after endObject.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NavigationCallbackBeforeRefreshRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NavigationCallbackBeforeRefreshRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}

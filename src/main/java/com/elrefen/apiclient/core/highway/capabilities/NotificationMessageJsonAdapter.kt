/*
 * Converts NotificationMessage to and from a JSON object whose one known member, "params", carries
 * the headers property, and hands that member's contents to Moshi's adapter for
 * HeadersNotification. Reading requires the member and rejects a JSON null, while writing always
 * emits it.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotificationMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationMessage>() {
    private val paramsOptions: JsonReader.Options = JsonReader.Options.of("params")

    private val headersAdapter: JsonAdapter<HeadersNotification> =
        moshi.adapter<HeadersNotification>(
            HeadersNotification::class.java, emptySet(), "headers")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(NotificationMessage)")
    }

    override fun fromJson(reader: JsonReader): NotificationMessage  {
        var headers_: HeadersNotification? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(paramsOptions)) {
                // A repeated "params" member overwrites the earlier value, and a JSON null throws
                // unexpectedNull, naming both the property and its JSON name.
                0 -> headers_ = headersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headers",
                    "params", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no "params" member, headers_ is still null here and missingProperty is
        // thrown, so an empty object {} fails.
        return NotificationMessage(
            headers = headers_
                ?: throw Util.missingProperty("headers", "params", reader)
        )
    }

    /**
     * Only a non-null message can be written; a null one throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NotificationMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("params")
        headersAdapter.toJson(writer, value.headers)
        writer.endObject()
    }
}

/*
 * Converts SendUserEventRequest to and from a JSON object with a single string field, event_name,
 * and fails on a missing or null value.
 */
package com.elrefen.userevents.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendUserEventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendUserEventRequest>() {
    /**
     * selectName returns 0 for event_name and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_name")
    private val eventNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventName")
    override fun fromJson(reader: JsonReader): SendUserEventRequest {
        var eventName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of leaving eventName null; if the
                    // key repeats, the last value wins.
                    eventName = eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "event_name", reader)
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so {"x":1,"event_name":"a"}
                    // yields eventName "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If event_name never appeared, this throws after the whole object has been read.
        return SendUserEventRequest(
            eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendUserEventRequest?) {
        // A null request is rejected; nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_name")
        eventNameAdapter.toJson(writer, value_.eventName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendUserEventRequest)"
}

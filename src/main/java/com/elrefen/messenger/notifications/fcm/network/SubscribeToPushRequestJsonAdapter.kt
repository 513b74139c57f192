/*
 * Converts SubscribeToPushRequest to and from a JSON object with the single field subscribeInput,
 * passing the nested value to Moshi's SubscribeInput adapter. Unknown fields are skipped, and the
 * descriptor's operation, domain and version stay out of the JSON.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribeToPushRequestJsonAdapter internal constructor(moshi: Moshi) :
        JsonAdapter<SubscribeToPushRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscribeInput")
    private val subscribeInputAdapter: JsonAdapter<SubscribeInput> =
        moshi.adapter(SubscribeInput::class.java, emptySet(), "subscribeInput")

    override fun fromJson(reader: JsonReader): SubscribeToPushRequest {
        reader.beginObject()
        var subscribeInput: SubscribeInput? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here; an absent field fails at the return after
                // endObject.
                0 -> subscribeInput = subscribeInputAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscribeInput",
                        "subscribeInput", reader)
            }
        }
        reader.endObject()
        return subscribeInput?.let {
            SubscribeToPushRequest(
                    subscribeInput = it
            )
        } ?: throw Util.missingProperty("subscribeInput", "subscribeInput", reader)
    }

    override fun toJson(writer: JsonWriter, value_: SubscribeToPushRequest?) {
        // A null value throws, so nullable writes need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscribeInput")
        subscribeInputAdapter.toJson(writer, value_.subscribeInput)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SubscribeToPushRequest").append(')')
    }
}

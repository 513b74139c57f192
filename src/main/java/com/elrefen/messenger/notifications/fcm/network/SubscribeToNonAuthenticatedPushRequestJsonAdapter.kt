/*
 * Converts SubscribeToNonAuthenticatedPushRequest to and from a JSON object with the single field
 * subscribeInput, passing the nested value to the SubscribeInput adapter from Moshi. The operation
 * name, domain and version from the base descriptor are not read or written here, because fromJson
 * calls only the one-argument constructor and toJson writes only subscribeInput.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribeToNonAuthenticatedPushRequestJsonAdapter internal constructor(moshi: Moshi) :
        JsonAdapter<SubscribeToNonAuthenticatedPushRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscribeInput")
    private val subscribeInputAdapter: JsonAdapter<SubscribeInput> = moshi.adapter(SubscribeInput::class.java,
            emptySet(), "subscribeInput")

    override fun fromJson(reader: JsonReader): SubscribeToNonAuthenticatedPushRequest {
        reader.beginObject()
        var subscribeInput: SubscribeInput? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws unexpectedNull at once; a missing field throws
                // missingProperty only after the object is closed.
                0 -> subscribeInput = subscribeInputAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscribeInput",
                        "subscribeInput", reader)
            }
        }
        reader.endObject()
        return subscribeInput?.let {
            SubscribeToNonAuthenticatedPushRequest(
                    subscribeInput = it
            )
        } ?: throw Util.missingProperty("subscribeInput", "subscribeInput", reader)
    }

    override fun toJson(writer: JsonWriter, value_: SubscribeToNonAuthenticatedPushRequest?) {
        // A null value throws, so callers that need null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscribeInput")
        subscribeInputAdapter.toJson(writer, value_.subscribeInput)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("SubscribeToNonAuthenticatedPushRequest")
                .append(')')
    }
}

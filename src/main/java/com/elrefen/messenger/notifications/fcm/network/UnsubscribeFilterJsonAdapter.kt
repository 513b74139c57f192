/*
 * Converts UnsubscribeFilter to and from a JSON object with the single required field channel,
 * passing the enum value to Moshi's Channel adapter. Unknown fields are skipped. An explicit null
 * throws unexpectedNull, and an absent channel throws missingProperty after the object is closed.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnsubscribeFilterJsonAdapter internal constructor(moshi: Moshi) :
        JsonAdapter<UnsubscribeFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel")
    private val channelAdapter: JsonAdapter<Channel> =
        moshi.adapter(Channel::class.java, emptySet(), "channel")

    override fun fromJson(reader: JsonReader): UnsubscribeFilter {
        reader.beginObject()
        var channel: Channel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> channel = channelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channel", "channel", reader)
            }
        }
        reader.endObject()
        return channel?.let {
            UnsubscribeFilter(
                    channel = it
            )
        } ?: throw Util.missingProperty("channel", "channel", reader)
    }

    override fun toJson(writer: JsonWriter, value_: UnsubscribeFilter?) {
        // A null value throws, so callers that need null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        channelAdapter.toJson(writer, value_.channel)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UnsubscribeFilter").append(')')
    }
}

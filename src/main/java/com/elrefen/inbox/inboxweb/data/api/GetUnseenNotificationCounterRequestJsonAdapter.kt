/*
 * Moshi adapter for the parameterless unseen-counter request: it writes the request as an empty
 * JSON object. On reading, it discards every member and returns a new instance.
 */
package com.elrefen.inbox.inboxweb.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class GetUnseenNotificationCounterRequestJsonAdapter : JsonAdapter<GetUnseenNotificationCounterRequest> {
    /**
     * An empty option list makes selectName return -1 for every name, so each member is skipped.
     */
    val options: JsonReader.Options = JsonReader.Options.of()
    constructor(moshi: Moshi) : super()
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GetUnseenNotificationCounterRequest")
            append(')')
    }

    override fun fromJson(reader: JsonReader): GetUnseenNotificationCounterRequest {
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return GetUnseenNotificationCounterRequest()
    }

    /**
     * A null value throws instead of writing JSON null; nullSafe() must wrap the adapter for that.
     */
    override fun toJson(writer: JsonWriter, value_: GetUnseenNotificationCounterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}

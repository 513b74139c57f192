/*
 * Converts RequestConversationConfigRequest to and from a JSON object holding one boolean,
 * forceRefresh. fromJson walks the object's names against the options table, keeps the value found
 * and skips every other name, then builds the request after endObject. toJson always writes the
 * single field.
 */
package com.elrefen.aura.sdk.data.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestConversationConfigRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RequestConversationConfigRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("forceRefresh")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "forceRefresh")
    
    override fun fromJson(reader: JsonReader): RequestConversationConfigRequest? {
        var forceRefresh: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "forceRefresh" and -1 for any other name. If the key appears
            // twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    forceRefresh = booleanAdapter.fromJson(reader)
                    // An explicit null fails here with an unexpected-null error, which is distinct
                    // from the missing-property error raised below when the key never appears.
                    if (forceRefresh == null) {
                        throw Util.unexpectedNull("forceRefresh", "forceRefresh", reader)
                    }
                }
                -1 -> {
                    // An unknown key such as {"other":1} is dropped along with its whole value,
                    // including nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestConversationConfigRequest(
            forceRefresh = forceRefresh ?: throw Util.missingProperty("forceRefresh", "forceRefresh", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestConversationConfigRequest?) {
        // Adapters built this way reject null writes; callers wanting null support must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forceRefresh")
        booleanAdapter.toJson(writer, value_.forceRefresh)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestConversationConfigRequest)"
    }
}

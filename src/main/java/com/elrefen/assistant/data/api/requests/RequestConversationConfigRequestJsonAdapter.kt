/*
 * Converts RequestConversationConfigRequest to and from JSON, carrying only the forceRefresh flag;
 * this adapter neither reads nor writes the service, version, method or response class.
 */
package com.elrefen.assistant.data.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "unused"
)
public class RequestConversationConfigRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestConversationConfigRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("forceRefresh")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "forceRefresh")

    /**
     * 54 is the exact result length: 21 for "GeneratedJsonAdapter(", 32 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("RequestConversationConfigRequest")
            append(')') }

    override fun fromJson(reader: JsonReader): RequestConversationConfigRequest {
        // Stays null until the key is read, which is how a missing key is told apart from a false
        // value.
        var forceRefresh: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull, and if the key repeats the last
                    // value wins.
                    forceRefresh = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceRefresh", "forceRefresh", reader)
                }
            }
        }
        reader.endObject()
        // A missing forceRefresh key throws missingProperty, because the constructor has no
        // default for it.
        return RequestConversationConfigRequest(
            forceRefresh = forceRefresh ?: throw Util.missingProperty("forceRefresh", "forceRefresh", reader)
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: RequestConversationConfigRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forceRefresh")
        this.booleanAdapter.toJson(writer, value_.forceRefresh)
        writer.endObject()
    }
}

/*
 * Reads and writes StartSupportConversationRequestWithContext as a JSON object whose only handled
 * key is context, a map from string to string. Other keys are skipped on read, and the base fields
 * are not written.
 */
package com.elrefen.support.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class StartSupportConversationRequestWithContextJsonAdapter(moshi: Moshi) : JsonAdapter<StartSupportConversationRequestWithContext>() {

    private val options: JsonReader.Options = JsonReader.Options.of("context")

    /**
     * Built from a MutableMap type with String keys and values, and its result is held as a
     * read-only Map.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "context")

    override fun fromJson(reader: JsonReader): StartSupportConversationRequestWithContext? {
        var context: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated context key replaces the map read earlier.
                    context = mapOfStringStringAdapter.fromJson(reader)
                    // A context key set to null throws at once.
                    if (context == null) {
                        throw Util.unexpectedNull("context", "context", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent context throws after endObject, so an empty JSON object never yields a
        // request, while an empty map {} is accepted.
        return StartSupportConversationRequestWithContext(
            context = context ?: throw Util.missingProperty("context", "context", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StartSupportConversationRequestWithContext?) {
        // A null request fails before anything is written.
        Objects.requireNonNull<StartSupportConversationRequestWithContext>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("context")
        mapOfStringStringAdapter.toJson(writer, value!!.context)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartSupportConversationRequestWithContext)"

}

/*
 * Converts MessageEntity to and from a JSON object with Moshi, using one String adapter for all
 * three properties. fromJson collects values into nullable locals and skips unknown keys. It
 * builds the entity only once every key has been seen with a non-null value. toJson always writes
 * timestamp, authorId and authorType in that order.
 */
package com.elrefen.chat.deletion.storage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageEntity>() {
    /**
     * selectName returns positions in this list, matching the 0, 1 and 2 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "timestamp",
            "authorId",
            "authorType"
    )

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(MessageEntity)"

    override fun fromJson(reader: JsonReader): MessageEntity {
        var timestamp: String? = null
        var authorId: String? = null
        var authorType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null throws unexpectedNull immediately.
                0 -> timestamp = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timestamp", "timestamp", reader)
                1 -> authorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId", "authorId", reader)
                2 -> authorType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorType", "authorType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"timestamp":"t","authorId":"a"} reaches here with authorType still null and
        // throws missingProperty for it.
        return MessageEntity(
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                authorId = authorId ?: throw Util.missingProperty("authorId", "authorId", reader),
                authorType = authorType ?: throw Util.missingProperty("authorType", "authorType", reader)
        )
    }

    /**
     * Null is rejected; callers needing nullable output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MessageEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("authorId")
        stringAdapter.toJson(writer, value.authorId)
        writer.name("authorType")
        stringAdapter.toJson(writer, value.authorType)
        writer.endObject()
    }
}

/*
 * Converts MessageDeletionRequestEntity to and from JSON with Moshi. It handles only the
 * conversationMessages key and delegates each list element to the adapter Moshi supplies for
 * ConversationMessagesEntity. Unknown keys are skipped, and the single property must be present
 * and non-null.
 */
package com.elrefen.chat.deletion.storage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessageDeletionRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageDeletionRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversationMessages")

    private val conversationMessagesAdapter: JsonAdapter<List<ConversationMessagesEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ConversationMessagesEntity::class.java),
                    emptySet(), "conversationMessagesEntity")

    override fun toString(): String = "GeneratedJsonAdapter(MessageDeletionRequestEntity)"

    override fun fromJson(reader: JsonReader): MessageDeletionRequestEntity {
        var conversationMessagesEntity: List<ConversationMessagesEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors here name both the Kotlin property conversationMessagesEntity and the
                // JSON key conversationMessages, since they differ. An explicit null fails, while
                // an empty array is accepted as an empty list.
                0 -> conversationMessagesEntity = conversationMessagesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("conversationMessagesEntity",
                                "conversationMessages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null, and missingProperty is thrown after
        // the object has been fully consumed.
        return MessageDeletionRequestEntity(
            conversationMessagesEntity = conversationMessagesEntity ?:
                    throw Util.missingProperty("conversationMessagesEntity", "conversationMessages",
                            reader)
        )
    }

    /**
     * Writes a non-null request as one object with the single key. A null value throws instead.
     */
    override fun toJson(writer: JsonWriter, value: MessageDeletionRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationMessages")
        conversationMessagesAdapter.toJson(writer, value.conversationMessagesEntity)
        writer.endObject()
    }
}

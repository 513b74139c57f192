/*
 * Converts ConversationMessagesEntity to and from a JSON object with Moshi. fromJson reads keys in
 * any order into nullable locals. It fails on explicit nulls or missing keys, and builds the
 * entity only after the object is fully read. toJson writes the three keys in a fixed order.
 * String values go through one shared adapter. The message list is delegated to whatever adapter
 * Moshi returns for List<MessageEntity>.
 */
package com.elrefen.chat.deletion.storage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationMessagesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationMessagesEntity>() {
    /**
     * Order matters: selectName returns the index of the matched name in this list, so the 0, 1
     * and 2 branches in fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "conversationJid",
            "lastEditionTimestamp",
            "messages"
    )

    /**
     * One String adapter serves both string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "conversationJid")

    private val messagesAdapter: JsonAdapter<List<MessageEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    MessageEntity::class.java), emptySet(), "messages")

    override fun toString(): String = "GeneratedJsonAdapter(ConversationMessagesEntity)"

    override fun fromJson(reader: JsonReader): ConversationMessagesEntity {
        var conversationJid: String? = null
        var lastEditionTimestamp: String? = null
        var messages: List<MessageEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped. A repeated known key overwrites the earlier
            // value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here with unexpectedNull. An absent key
                // instead fails later with missingProperty.
                0 -> conversationJid = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("conversationJid", "conversationJid", reader)
                1 -> lastEditionTimestamp = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lastEditionTimestamp", "lastEditionTimestamp",
                                reader)
                2 -> messages = messagesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messages", "messages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"conversationJid":"c1","messages":[]} is read fully but throws here, because
        // lastEditionTimestamp was never set.
        return ConversationMessagesEntity(
            conversationJid = conversationJid ?:
                    throw Util.missingProperty("conversationJid", "conversationJid", reader),
            lastEditionTimestamp = lastEditionTimestamp ?:
                    throw Util.missingProperty("lastEditionTimestamp", "lastEditionTimestamp",
                            reader),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConversationMessagesEntity?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationJid")
        stringAdapter.toJson(writer, value.conversationJid)
        writer.name("lastEditionTimestamp")
        stringAdapter.toJson(writer, value.lastEditionTimestamp)
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}

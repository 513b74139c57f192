/*
 * Reads and writes WelcomeMessagesResponseDTO as a JSON object with one messages array. It hands
 * the array itself to a List<MessageDTO> adapter that it gets from Moshi once, at construction.
 * Moshi finds this class by name because the DTO carries @JsonClass(generateAdapter = true), so it
 * must keep a public constructor that takes Moshi.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.inappmessages.network.model.MessageDTO

/** ADAPTER FOR [WelcomeMessagesResponseDTO] */
class WelcomeMessagesResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeMessagesResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages")
    /**
     * MutableList maps to java.util.List, so Moshi supplies its collection adapter; the last
     * argument only labels error messages.
     */
    private val messagesAdapter: JsonAdapter<List<MessageDTO>> = moshi.adapter<List<MessageDTO>>(Types.newParameterizedType(MutableList::class.java, MessageDTO::class.java), kotlin.collections.emptySet(), "messages")

    override fun toString(): String = "GeneratedJsonAdapter(WelcomeMessagesResponseDTO)".length.let { kotlin.text.StringBuilder(it) }.apply { append("GeneratedJsonAdapter(WelcomeMessagesResponseDTO)")

    }.toString()

    override fun fromJson(reader: JsonReader): WelcomeMessagesResponseDTO {
        var messages: List<MessageDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null array throws, while an empty array yields an empty list.
                    messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                    
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {} gets through the loop and then throws here for the missing messages
        // key.
        return WelcomeMessagesResponseDTO(
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: WelcomeMessagesResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}

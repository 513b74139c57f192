/*
 * Converts PendingMessagesResponseDTO to and from a JSON object that holds a messages list and an
 * isAvailable flag. The constructor asks Moshi once for a list adapter and a Boolean adapter, and
 * fromJson and toJson hand each field's value to them. fromJson gathers the fields into local
 * nullables in any key order and skips unknown keys. It builds the DTO only after the object is
 * closed.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.inappmessages.network.model.MessageDTO

/** ADAPTER FOR [PendingMessagesResponseDTO] */
internal class PendingMessagesResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PendingMessagesResponseDTO>() {
    /**
     * selectName returns the index of a matched key, so 0 means messages and 1 means isAvailable;
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messages", "isAvailable")
    private val messagesAdapter: JsonAdapter<List<MessageDTO>> = moshi.adapter<List<MessageDTO>>(Types.newParameterizedType(MutableList::class.java, MessageDTO::class.java), kotlin.collections.emptySet(), "messages")

    private val isAvailableAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(kotlin.Boolean::class.java, kotlin.collections.emptySet(), "isAvailable")

    override fun toString(): String = "GeneratedJsonAdapter(PendingMessagesResponseDTO)".length.let { kotlin.text.StringBuilder(it) }.apply { append("GeneratedJsonAdapter(PendingMessagesResponseDTO)")

    }.toString()

    override fun fromJson(reader: JsonReader): PendingMessagesResponseDTO {
        var messages: List<MessageDTO>? = null
        var isAvailable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once, and a repeated key overwrites the
                    // earlier value.
                    messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                    
                }
                1 -> {
                    isAvailable = isAvailableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
                    
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so {"messages":[]} fails here, naming
        // isAvailable.
        return PendingMessagesResponseDTO(
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: PendingMessagesResponseDTO?) {
        // Null input is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.name("isAvailable")
        isAvailableAdapter.toJson(writer, value.isAvailable)
        writer.endObject()
    }
}

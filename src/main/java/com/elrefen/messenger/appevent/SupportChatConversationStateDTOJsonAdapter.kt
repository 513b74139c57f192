/*
 * Converts SupportChatConversationStateDTO to and from a JSON object whose required status key is
 * handled by the ConversationStateDTO adapter. fromJson keeps only status, skips other keys, and
 * fails when status is null or missing. toJson writes status back as the object's single key.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportChatConversationStateDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportChatConversationStateDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<ConversationStateDTO> =
        moshi.adapter(
            ConversationStateDTO::class.java,
            emptySet(), "status"
        )

    override fun fromJson(reader: JsonReader): SupportChatConversationStateDTO {
        var status: ConversationStateDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails right away. If the key repeats, the last value wins.
                0 -> status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without a status key throws missingProperty instead of building a DTO.
        return SupportChatConversationStateDTO(
            status =
            status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportChatConversationStateDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SupportChatConversationStateDTO)"
    }
}

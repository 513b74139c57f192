/*
 * Moshi adapter that reads and writes ChatCloseConversationRequest as a JSON object holding one
 * conversationId string. fromJson matches each name against a prebuilt options table and requires
 * the id to be present and non-null. toJson writes the single field back. Both methods share a
 * string adapter taken once from the Moshi instance.
 */
package com.elrefen.messenger.conversations.closeconversation.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChatCloseConversationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatCloseConversationRequest>() {
    /**
     * selectName returns index 0 for conversationId and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationId")

    private val conversationIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "conversationId")

    public override fun toString(): String = "GeneratedJsonAdapter(ChatCloseConversationRequest)"


    public override  fun fromJson(reader: JsonReader): ChatCloseConversationRequest {
        var conversationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If the key appears twice, the later value overwrites the earlier one.
                    conversationId = this.conversationIdAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent key is caught after the
                    // loop by missingProperty.
                    if (conversationId == null) {
                        throw Util.unexpectedNull("conversationId", "conversationId",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values, so extra fields do not stop
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatCloseConversationRequest(
                conversationId ?: throw Util.missingProperty("conversationId",
                        "conversationId", reader)
        )
    }


    public override fun toJson(writer: JsonWriter, value: ChatCloseConversationRequest?) {
        // Callers must wrap the adapter with nullSafe to write a null request, since this method
        // throws on null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("conversationId")
        conversationIdAdapter.toJson(writer, value.conversationId)
        writer.endObject()
    }
}

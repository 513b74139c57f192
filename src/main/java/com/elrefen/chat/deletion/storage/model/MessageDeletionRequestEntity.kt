/*
 * Wraps the list of per-conversation message groups. The Kotlin property name differs from its
 * JSON key, conversationMessages.
 */
package com.elrefen.chat.deletion.storage.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageDeletionRequestEntity(
    @Json(name = "conversationMessages") @SerializedName("conversationMessages")
    val conversationMessagesEntity: List<ConversationMessagesEntity>
)

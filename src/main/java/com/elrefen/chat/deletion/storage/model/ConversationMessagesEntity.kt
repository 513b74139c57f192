/*
 * Holds one conversation's identifier, last edit timestamp and message list. The Moshi and Gson
 * annotations map each property to the same JSON key.
 */
package com.elrefen.chat.deletion.storage.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationMessagesEntity(
    @Json(name = "conversationJid") @SerializedName("conversationJid") val conversationJid: String,
    @Json(name = "lastEditionTimestamp") @SerializedName("lastEditionTimestamp") val lastEditionTimestamp: String,
    @Json(name = "messages") @SerializedName("messages") val messages: List<MessageEntity>
)

/*
 * Conversation state reply in which state defaults to an empty string and the JSON key queue maps
 * to queueState.
 */
package com.elrefen.support.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportChatConversationStateDTO(
    @Json(name = "state")
    val state: String = "",
    @Json(name = "queue")
    var queueState: SupportChatQueueStateDTO? = null
)

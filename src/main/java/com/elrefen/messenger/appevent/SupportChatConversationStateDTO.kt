/*
 * Support chat event holding a conversation's status, a ConversationStateDTO read from the JSON
 * status key.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SupportChatEvent

@JsonClass(generateAdapter = true)
data class SupportChatConversationStateDTO(
    @Json(name = "status") val status: ConversationStateDTO
) : SupportChatEvent()

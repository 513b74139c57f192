/*
 * Response of getConversationHistory: one page of messages with its direction and
 * lastEditionTimestamp. hasMore and shouldInvalidateCache default to false when the JSON leaves
 * them out.
 */
package com.elrefen.chathistory.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportChatHistoryDTO(
  @Json(name = "hasMore") val hasMore: Boolean = false,
  @Json(name = "direction") val direction: DirectionDTO,
  @Json(name = "lastEditionTimestamp") val lastEditionTimestamp: String,
  @Json(name = "shouldInvalidateCache") val shouldInvalidateCache: Boolean = false,
  @Json(name = "messages") val messages: List<ChatMessageInfoDTO>
)

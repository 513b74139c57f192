/*
 * Request body for the getConversationHistory method of service SupportChatAgent, version 1, whose
 * response is decoded as SupportChatHistoryDTO. The four fields go out under the names given in
 * @Json, and only direction is non-nullable.
 */
package com.elrefen.chathistory.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class GetConversationHistoryRequest(
  @Json(name = "timestamp") val timeStamp: String?,
  @Json(name = "lastEditionTimestamp") val lastEditionTimeStamp: String?,
  @Json(name = "direction") val direction: DirectionDTO,
  @Json(name = "limit") val limit: Int?
) : ApiRequest<SupportChatHistoryDTO>(
    service = "SupportChatAgent",
    version = "1",
    method = "getConversationHistory",
    responseClass = SupportChatHistoryDTO::class.java
)

/*
 * Request body for the getMessage method of the InAppMessagesAgent service, version 1, answered
 * with a MessageResponseDTO and keyed by messageId.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.inappmessages.network.model.MessageResponseDTO
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
internal class GetMessageRequest(
    @Json(name = "messageId") val messageId: String
) : RequestModel<MessageResponseDTO>(
    service = "InAppMessagesAgent",
    version = "1",
    method = "getMessage",
    responseClass = MessageResponseDTO::class.java
)

/*
 * Request body for the getPreviewMessage method of the InAppMessagesAgent service, version 1,
 * whose reply is read as a MessageResponseDTO.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.inappmessages.network.model.MessageResponseDTO
import unnamed.RequestModel

/**
 * The Kotlin property is messagePreviewId, but the JSON key is previewMessageId, so renaming the
 * property leaves the wire format unchanged.
 */
@JsonClass(generateAdapter = true)
internal class GetMessagePreviewRequest(
    @Json(name = "previewMessageId") val messagePreviewId: String
) : RequestModel<MessageResponseDTO>(
    service = "InAppMessagesAgent",
    version = "1",
    method = "getPreviewMessage",
    responseClass = MessageResponseDTO::class.java
)

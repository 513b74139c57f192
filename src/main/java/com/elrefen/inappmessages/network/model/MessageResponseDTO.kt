package com.elrefen.inappmessages.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a message request: the message, or none when the server has no such message.
 */
@JsonClass(generateAdapter = true)
data class MessageResponseDTO(
    @Json(name = "message") val message: MessageDTO?
)

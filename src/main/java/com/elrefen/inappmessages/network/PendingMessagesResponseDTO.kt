/*
 * Reply type that GetPendingMessagesRequest declares: a list of MessageDTO and an isAvailable
 * flag, mapped from JSON keys of the same names.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.inappmessages.network.model.MessageDTO

@JsonClass(generateAdapter = true)
internal data class PendingMessagesResponseDTO(
    @Json(name = "messages") val messages: List<MessageDTO>,
    @Json(name = "isAvailable") val isAvailable: Boolean
)

/*
 * Response body holding a required, non-null messages list, read and written by
 * WelcomeMessagesResponseDTOJsonAdapter.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.inappmessages.network.model.MessageDTO

@JsonClass(generateAdapter = true)
data class WelcomeMessagesResponseDTO(
    @Json(name = "messages") val messages : List<@JvmSuppressWildcards MessageDTO>
)

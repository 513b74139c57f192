/*
 * Support chat event holding a typing status, a TypingStatusDTO under the JSON status key.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SupportChatEvent

@JsonClass(generateAdapter = true)
data class SupportChatTypingStatusDTO(
    @Json(name = "status") val status: TypingStatusDTO
) : SupportChatEvent()

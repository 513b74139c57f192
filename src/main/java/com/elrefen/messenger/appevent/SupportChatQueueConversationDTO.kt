/*
 * Support chat queue event. status defaults to "queued" when not supplied, while estimatedWaitTime
 * and availableSlots must always be given.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SupportChatEvent

@JsonClass(generateAdapter = true)
data class SupportChatQueueConversationDTO(
    @Json(name = "status") val status: String = "queued",
    @Json(name = "estimatedWaitTime") val estimatedWaitTime: Int,
    @Json(name = "availableSlots") val availableSlots: Int
) : SupportChatEvent()

/*
 * Support chat event carrying a single required date, held as a plain string without parsing.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SupportChatEvent

@JsonClass(generateAdapter = true)
data class SupportChatMarkAsReadDTO(
    @Json(name = "date") val date: String
) : SupportChatEvent()

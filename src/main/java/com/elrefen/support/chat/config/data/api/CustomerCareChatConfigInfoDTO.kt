/*
 * Holds the customer care chat configuration read from JSON, with Moshi asked to generate its
 * adapter. Each constructor default is the value a field gets when its key is absent.
 */
package com.elrefen.support.chat.config.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Kotlin property workingHourMessage is bound to the JSON key "workingHoursMessage", so the
 * two names differ by one letter.
 */
@JsonClass(generateAdapter = true)
class CustomerCareChatConfigInfoDTO(
        @Json(name = "isEnabled") var isEnabled: Boolean = false,
        @Json(name = "isInputActive") var isInputActive: Boolean = false,
        @Json(name = "chatStatus") val chatStatus: String = "",
        @Json(name = "conversationData") var conversationData: CustomerCareConversationData? = null,
        @Json(name = "workingHoursMessage") var workingHourMessage: String? = null,
        @Json(name = "isConversationStarterAvailable") val isConversationStarterAvailable: Boolean = false,
        @Json(name = "isFinishConversationEnabled") val isFinishConversationEnabled: Boolean = true,
        @Json(name = "showHeadphones") var showHeadphones: Boolean = true
)

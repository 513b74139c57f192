/*
 * Wraps the id of a customer care conversation; a missing conversationId key keeps the
 * constructor's default value.
 */
package com.elrefen.support.chat.config.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCareConversationData(
        @Json(name = "conversationId") val conversationId: String = "7_1900000000"
)

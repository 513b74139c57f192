/*
 * Request carrying one microTimestamp string, passing "SupportChatAgent", "1", "markAsRead" and
 * true to its ChatApiRequest base.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ChatApiRequest

@JsonClass(generateAdapter = true)
class MarkAsReadRequest(
  @Json(name = "microTimestamp") val microTimestamp: String
) : ChatApiRequest("SupportChatAgent", "1", "markAsRead",
    true)

/*
 * JSON reply holding a microTimestamp string, which ManageSendMessageResult1 stamps onto the sent
 * message.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageResponse(
  @Json(name = "microTimestamp") val microTimestamp: String
)

/*
 * Request holding an id and a text string, typed on SendMessageResponse and passed
 * "SupportChatAgent", "1" and "sendTextMessage" for RpcRequest.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel as RpcRequest

@JsonClass(generateAdapter = true)
class SendTextMessageRequest(
    @Json(name = "id") val id: String,
    @Json(name = "text") val text: String,
) : RpcRequest<SendMessageResponse>("SupportChatAgent", "1", "sendTextMessage", SendMessageResponse::class.java)

/*
 * Request that sends an id with an Answer, built on RequestModel with "SupportChatAgent", "1",
 * "sendAnswerMessage" and SendMessageResponse as its type argument and class.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel as ChatApiResponseRequest

@JsonClass(generateAdapter = true)
class SendAnswerMessageRequest(
  @Json(name = "id") val id: String,
  @Json(name = "answer") val answer: Answer
) : ChatApiResponseRequest<SendMessageResponse>(
    "SupportChatAgent",
    "1",
    "sendAnswerMessage",
    SendMessageResponse::class.java
)

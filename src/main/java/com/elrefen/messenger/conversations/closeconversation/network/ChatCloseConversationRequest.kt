/*
 * Request body for closing a conversation, carrying one conversation id under the JSON key
 * conversationId. It passes the strings Chat, 3 and closeConversation, plus ApiError's class, to
 * ApiRequest.
 */
package com.elrefen.messenger.conversations.closeconversation.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiError
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
public class ChatCloseConversationRequest(
    @param:Json(name = "conversationId") public  var conversationId: String
) : ApiRequest<ApiError>("Chat", "3",
    "closeConversation", ApiError::class.java)

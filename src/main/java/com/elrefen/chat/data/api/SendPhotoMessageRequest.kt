/*
 * Request holding an id and a Photo, typed on SendMessageResponse and passed "SupportChatAgent",
 * "1" and "sendPhotoMessage" for RpcRequest.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel as RpcRequest

@JsonClass(generateAdapter = true)
class SendPhotoMessageRequest(
    @Json(name = "id") val id: String,
    @Json(name = "photo") val photo: Photo,
) : RpcRequest<SendMessageResponse>("SupportChatAgent", "1", "sendPhotoMessage", SendMessageResponse::class.java)

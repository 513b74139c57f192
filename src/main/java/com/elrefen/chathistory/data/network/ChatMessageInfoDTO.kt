package com.elrefen.chathistory.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.chat.data.domain.RichMediaChunkDTO

@JsonClass(generateAdapter = true)
data class ChatMessageInfoDTO(
    @Json(name = "a") val authorId: String? = null,
    @Json(name = "an") val authorName: String? = null,
    @Json(name = "as") val authorSurname: String? = null,
    @Json(name = "am") val authorMsisdn: String? = null,
    @Json(name = "b") val messageBody: String? = null,
    @Json(name = "t") val xmppTimestamp: String? = null,
    @Json(name = "s") val deliveryState: Int? = null,
    @Json(name = "at") val authorType: String? = null,
    @Json(name = "r") val richMediaBody: List<RichMediaChunkDTO>? = null,
    @Json(name = "i") val messageId: String? = null,
    @Json(name = "p") val photos: List<String>? = null,
    @Json(name = "l") val isListened: Boolean = false,
    @Json(name = "re") val isReplied: Boolean = false)

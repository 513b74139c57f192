package com.elrefen.support.chat.data.api

import com.squareup.moshi.JsonClass

/** The support chat's queue as the conversation state carries it; nothing reads its fields yet. */
@JsonClass(generateAdapter = true)
class SupportChatQueueStateDTO

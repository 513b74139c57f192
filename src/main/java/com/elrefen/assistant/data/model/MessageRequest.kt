package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonClass

/**
 * Model to be serialized
 */
@JsonClass(generateAdapter = true)
internal class MessageRequest(
    request: String = "",
    isVoice: Boolean = false
) : AssistantRequest(request, Type.MESSAGE, isVoice)

/*
 * Holds a request to open a URL: text goes to AssistantRequest with Type.OPENURL, and url stays
 * here.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenUrlAssistantRequest(
    @Json(name = "text") val text: String,
    @Json(name = "url") val url: String
) : AssistantRequest(text, AssistantRequest.Type.OPENURL)

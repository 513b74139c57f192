/*
 * Holds the state data for showing a response, tagged "showing_response" for AssistantStateData.
 * It pairs the request with its response and two display flags. Each property has the same key for
 * Gson and for Moshi, so both libraries use identical JSON names.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowingResponseStateData(
    @field:SerializedName("request")
    @Json(name = "request")
    val request: com.elrefen.assistant.data.model.AssistantRequest,
    @field:SerializedName("response")
    @Json(name = "response")
    val response: com.elrefen.assistant.data.model.AssistantConversationResponse,
    @field:SerializedName("animate")
    @Json(name = "animate")
    val animate: Boolean,
    @field:SerializedName("isOnboardingResponse")
    @Json(name = "isOnboardingResponse")
    val isOnboardingResponse: Boolean = false
) : com.elrefen.assistant.data.model.AssistantStateData("showing_response")

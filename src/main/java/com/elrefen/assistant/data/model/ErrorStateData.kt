/*
 * State data tagged error that pairs an AssistantErrorBase with an AssistantRequest, both non-null
 * and keyed error and request.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase

@JsonClass(generateAdapter = true)
data class ErrorStateData(
    @SerializedName("error") @Json(name = "error") val error: AssistantErrorBase,
    @SerializedName("request") @Json(name = "request") val request: AssistantRequest
) : AssistantStateData("error")

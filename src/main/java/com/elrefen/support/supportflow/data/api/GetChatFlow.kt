/*
 * Request body for fetching the chat support flow; it sends the supported step types and prefilled
 * selections and expects a SupportFlowDTO response.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class GetChatFlow (
    @Json(name = "supportedStepTypes")
    val supportedStepTypes: List<String>,
    @Json(name = "prefilledSelections")
    val preFilledSelections: Map<String, String>

) : ApiRequest<SupportFlowDTO>("SupportFlowAgent", "2", "getChatFlow", SupportFlowDTO::class.java)

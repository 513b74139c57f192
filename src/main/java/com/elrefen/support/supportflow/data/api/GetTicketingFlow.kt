/*
 * Request body for fetching the ticketing support flow; unlike the chat request, its prefilled
 * selections are a list of strings.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class GetTicketingFlow (
    @Json(name = "supportedStepTypes")
    val supportedStepTypes: List<String>,
    @Json(name = "prefilledSelections")
    val preFilledSelections: List<String>
) : ApiRequest<SupportFlowDTO>("SupportFlowAgent", "2", "getTicketingFlow", SupportFlowDTO::class.java)

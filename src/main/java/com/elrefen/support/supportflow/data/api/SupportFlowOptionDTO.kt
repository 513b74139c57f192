/*
 * Holds one selectable option of a support flow step as read from JSON; only text and
 * eventTracking are required, and every other field may be absent or null.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SupportFlowOptionDTO(
    @Json(name = "optionType") val optionType: String?,
    @Json(name = "text") val text: String,
    @Json(name = "detailText") val detailText: String?,
    @Json(name = "contextValue") val contextValue: String?,
    @Json(name = "nextStepId") val nextStepId: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "eventTracking") val eventTracking: SupportFlowTrackingDTO
)

/*
 * Switch step carrying a context key and its list of cases; its type is always the SWITCH string.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportFlowSwitchStepDTO(
        @Json(name = "contextKey") val contextKey: String,
        @Json(name = "cases") val cases : List<SupportFlowSwitchOptionDTO>
) : SupportFlowStepDTO(StepType.SWITCH_STEP_TYPE.value)

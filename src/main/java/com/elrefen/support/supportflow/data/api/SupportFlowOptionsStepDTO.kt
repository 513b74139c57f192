/*
 * Describes an options step with a required title, an optional contextKey and a required list of
 * options, with its step type fixed to the OPTIONS_STEP_TYPE value.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SupportFlowOptionsStepDTO(
    @Json(name = "title") val title: String,
    @Json(name = "contextKey") val contextKey: String?,
    @Json(name = "options") val options: List<SupportFlowOptionDTO>
) : SupportFlowStepDTO(type = SupportFlowStepDTO.StepType.OPTIONS_STEP_TYPE.value)

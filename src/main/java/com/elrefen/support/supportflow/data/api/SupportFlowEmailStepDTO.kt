/*
 * Holds a non-null title, contextKey and tracking object plus nullable placeholder and nextStepId,
 * and passes StepType.EMAIL_NUMBER_STEP_TYPE.value to the SupportFlowStepDTO constructor.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportFlowEmailStepDTO(
    @Json(name = "title")
    val title: String,
    @Json(name = "placeholder")
    val placeholder: String?,
    @Json(name = "contextKey")
    val contextKey: String,
    @Json(name = "nextStepId")
    val nextStepId: String?,
    @Json(name = "eventTracking")
    val eventTracking: SupportFlowTrackingDTO
) : SupportFlowStepDTO(SupportFlowStepDTO.StepType.EMAIL_NUMBER_STEP_TYPE.value)

/*
 * Describes a phone number step with a required title, contextKey and eventTracking and an
 * optional placeholder and nextStepId; its step type is fixed to the PHONE_NUMBER_STEP_TYPE value.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SupportFlowPhoneNumberStepDTO(
    @Json(name = "title") val title: String,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "contextKey") val contextKey: String,
    @Json(name = "nextStepId") val nextStepId: String?,
    @Json(name = "eventTracking") val eventTracking: SupportFlowTrackingDTO
) : SupportFlowStepDTO(type = SupportFlowStepDTO.StepType.PHONE_NUMBER_STEP_TYPE.value)

/*
 * Holds two non-null context keys, a nullable nextStepId, a Boolean isCheckMandatory and tracking
 * data, and passes StepType.ID_VERIFICATION_STEP_TYPE.value to the SupportFlowStepDTO constructor.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportFlowIdVerificationStepDTO(
    @Json(name = "idContextKey")
    val idContextKey: String,
    @Json(name = "checkContextKey")
    val checkContextKey: String,
    @Json(name = "nextStepId")
    val nextStepId: String?,
    @Json(name = "isCheckMandatory")
    val isCheckMandatory: Boolean,
    @Json(name = "eventTracking")
    val eventTracking: SupportFlowTrackingDTO
) : SupportFlowStepDTO(SupportFlowStepDTO.StepType.ID_VERIFICATION_STEP_TYPE.value)

/*
 * Holds a phone number and tracking data for a missing-contact-info step, and passes the
 * MISSING_CONTACT_INFO_STEP_TYPE value to the superclass constructor.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SupportFlowMissingContactInfoStepDTO(
  @Json(name = "phoneNumber") val phoneNumber: String,
  @Json(name = "eventTracking") val eventTracking: SupportFlowTrackingDTO
) : SupportFlowStepDTO(SupportFlowStepDTO.StepType.MISSING_CONTACT_INFO_STEP_TYPE.value)

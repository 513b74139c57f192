/*
 * Holds the fields of a long-text input step as read from JSON, and tags itself with the
 * LONG_TEXT_STEP_TYPE value through the superclass constructor.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The non-null properties are required keys for the matching JSON adapter; the nullable ones may
 * be absent or null.
 */
@JsonClass(generateAdapter = true)
internal data class SupportFlowLongTextStepDTO(
  @Json(name = "title") val title: String,
  @Json(name = "placeholder") val placeholder: String?,
  @Json(name = "contextKey") val contextKey: String,
  @Json(name = "minLength") val minLength: Int?,
  @Json(name = "maxLength") val maxLength: Int?,
  @Json(name = "nextStepId") val nextStepId: String?,
  @Json(name = "eventTracking") val eventTracking: SupportFlowTrackingDTO,
  @Json(name = "callToActionText") val callToActionText: String
) : SupportFlowStepDTO(SupportFlowStepDTO.StepType.LONG_TEXT_STEP_TYPE.value)

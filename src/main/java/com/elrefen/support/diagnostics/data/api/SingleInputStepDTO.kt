/*
 * Describes a single-input step with a required title and inputType, an optional description and
 * defaultValue, and an isFirstStep flag. It passes WorkflowStepDTO the value of
 * SINGLE_INPUT_STEP_CONTENT_TYPE as its content type.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleInputStepDTO(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "inputType") val inputType: String,
    @Json(name = "defaultValue") val defaultValue: String?,
    @Json(name = "isFirstStep") val isFirstStep: Boolean,
) : WorkflowStepDTO(
    WorkflowStepDTO.ContentType.SINGLE_INPUT_STEP_CONTENT_TYPE.value,
)

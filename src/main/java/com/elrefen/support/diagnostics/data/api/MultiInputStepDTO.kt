/*
 * Describes a step made of several inputs with a title and an optional description, and it passes
 * the multi-input content type value to the WorkflowStepDTO constructor.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MultiInputStepDTO(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "inputs")
    val inputs: List<InputDTO>,
    @Json(name = "isFirstStep")
    val isFirstStep: Boolean
) : WorkflowStepDTO(WorkflowStepDTO.ContentType.MULTI_INPUT_STEP_CONTENT_TYPE.value)

/*
 * Moshi model for a wait step holding a description and a first-step flag, which fixes the parent
 * WorkflowStepDTO's type to the wait-step content type value.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitStepDTO(
    @Json(name = "description")
    val description: String,
    @Json(name = "isFirstStep")
    val isFirstStep: Boolean
) : WorkflowStepDTO(type = ContentType.WAIT_STEP_CONTENT_TYPE.value)

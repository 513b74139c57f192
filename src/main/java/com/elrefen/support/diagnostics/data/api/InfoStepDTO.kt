/*
 * An info step with a title, content text and a first-step flag, passing INFO_STEP_CONTENT_TYPE's
 * value to WorkflowStepDTO.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoStepDTO(
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String,
    @Json(name = "isFirstStep") val isFirstStep: Boolean
) : WorkflowStepDTO(WorkflowStepDTO.ContentType.INFO_STEP_CONTENT_TYPE.value)

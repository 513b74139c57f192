/*
 * Closing workflow step. It holds the resolved flag, the required message, an optional title,
 * scalationType, ticketId, the first-step flag and optional FailureDetailsDTO, and passes the
 * final content-type value to WorkflowStepDTO.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinalStepDTO(
    @Json(name = "isResolved") val isResolved: Boolean,
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String,
    @Json(name = "scalationType") val scalationType: String?,
    @Json(name = "ticketId") val ticketId: String?,
    @Json(name = "isFirstStep") val isFirstStep: Boolean,
    @Json(name = "failureDetails") val failureDetails: FailureDetailsDTO?
) : WorkflowStepDTO(WorkflowStepDTO.ContentType.FINAL_STEP_CONTENT_TYPE.value)

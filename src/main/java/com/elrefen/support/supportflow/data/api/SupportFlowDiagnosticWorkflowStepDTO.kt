/*
 * Step model for a diagnostic workflow: it carries a workflow id, title, description and tracking
 * data, and passes DIAGNOSTIC_WORKFLOW_STEP_TYPE's value to the base step class as its type.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportFlowDiagnosticWorkflowStepDTO(
    @Json(name = "workflowId")
    val workflowId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "eventTracking")
    val eventTracking: SupportFlowTrackingDTO
): SupportFlowStepDTO(
        StepType.DIAGNOSTIC_WORKFLOW_STEP_TYPE.value
)

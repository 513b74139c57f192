/*
 * Step data for a diagnostic workflow: a title, a description and a workflow id, plus the
 * overridden maxSteps and tracking fields.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

data class SupportFlowDiagnosticWorkflowStep(
    val title: String,
    override val maxSteps: Int,
    override val eventTracking: SupportFlowTrackingData,
    val workflowId: String,
    val description: String
) : SupportFlowStep()

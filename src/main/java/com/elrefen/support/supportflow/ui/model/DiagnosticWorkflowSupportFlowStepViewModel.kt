/*
 * Workflow step view model that always passes false as the first-step flag and
 * HeaderState.INVISIBLE as the header state.
 */
package com.elrefen.support.supportflow.ui.model

data class DiagnosticWorkflowSupportFlowStepViewModel(
    val workflowId: String,
    val description: String,
    val eventTrackingViewModel: SupportFlowEventTrackingViewModel,
    val initialContext: Map<String, String>,
    override val stepTitle: String
) : SupportFlowStepViewModel(
    stepTitle,
    false,
    HeaderState.INVISIBLE
)

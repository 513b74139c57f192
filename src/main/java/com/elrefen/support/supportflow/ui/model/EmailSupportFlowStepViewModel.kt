/*
 * Email step view model with the header fixed to TITLE_AND_PROGRESS, while placeholder and
 * nextStepId may be null.
 */
package com.elrefen.support.supportflow.ui.model

data class EmailSupportFlowStepViewModel(
    val placeholder: String?,
    val contextKey: String,
    val nextStepId: String?,
    val eventTrackingViewModel: SupportFlowEventTrackingViewModel,
    override val stepTitle: String,
    override val isFirstStep: Boolean
) : SupportFlowStepViewModel(stepTitle, isFirstStep, HeaderState.TITLE_AND_PROGRESS)

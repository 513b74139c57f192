/*
 * Final step view model that lets the caller choose the header state; eventTrackingViewModel is a
 * mutable var, so reassigning it changes equals and hashCode.
 */
package com.elrefen.support.supportflow.ui.model

data class FinalDiagnosticSupportFlowStepViewModel(
    val finalStepType: FinalStepType,
    val feedbackTitle: String?,
    val message: String,
    val primaryActionText: Int,
    val secondaryActionText: Int?,
    var eventTrackingViewModel: SupportFlowEventTrackingViewModel?,
    override val stepTitle: String,
    override val isFirstStep: Boolean,
    override val headerState: HeaderState
) : SupportFlowStepViewModel(stepTitle, isFirstStep, headerState)

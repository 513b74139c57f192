/*
 * Free-text step carrying minLength and an optional maxLength; the placeholder, description,
 * context and next step id may be null, and the tracking model is mutable and nullable under a
 * title-and-progress header.
 */
package com.elrefen.support.supportflow.ui.model

data class LongTextSupportFlowStepViewModel(
        val placeholder: String?,
        val button: String,
        val context: SupportFlowContext?,
        val minLength: Int,
        val maxLength: Int?,
        val nextStepId: String?,
        var eventTrackingViewModel: SupportFlowEventTrackingViewModel?,
        val description: String?,
        override val stepTitle: String,
        override val isFirstStep: Boolean
) : SupportFlowStepViewModel(stepTitle, isFirstStep, HeaderState.TITLE_AND_PROGRESS)

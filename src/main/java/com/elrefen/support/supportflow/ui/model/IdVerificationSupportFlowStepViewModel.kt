/*
 * Step data for ID verification: two context keys, one for the ID and one for its check, a flag
 * for whether the check is mandatory, and an optional next step id, under a title-and-progress
 * header.
 */
package com.elrefen.support.supportflow.ui.model

data class IdVerificationSupportFlowStepViewModel(
        val idContextKey: String,
        val checkContextKey: String,
        val nextStepId: String?,
        val isCheckMandatory: Boolean,
        val eventTrackingViewModel: SupportFlowEventTrackingViewModel,
        override val stepTitle: String,
        override val isFirstStep: Boolean
) : SupportFlowStepViewModel(stepTitle, isFirstStep, HeaderState.TITLE_AND_PROGRESS)

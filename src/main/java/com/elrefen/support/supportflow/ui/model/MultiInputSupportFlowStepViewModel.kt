/*
 * Step holding a list of input models and an optional description; its tracking model is mutable
 * and nullable, and the header shows title and progress.
 */
package com.elrefen.support.supportflow.ui.model

import unnamed.SupportFlowInputViewModel

data class MultiInputSupportFlowStepViewModel(
        val inputs: List<SupportFlowInputViewModel>,
        val description: String?,
        override val stepTitle: String,

        var eventTrackingViewModel: SupportFlowEventTrackingViewModel?,

        override val isFirstStep: Boolean) :
        SupportFlowStepViewModel(stepTitle, isFirstStep, HeaderState.TITLE_AND_PROGRESS)

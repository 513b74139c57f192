/*
 * Plain-text info step under a title-and-progress header; its tracking model is a mutable var and
 * may be null.
 */
package com.elrefen.support.supportflow.ui.model

data class InfoSupportFlowStepViewModel(
        val info: String,
        var eventTrackingViewModel: SupportFlowEventTrackingViewModel?,
        override val stepTitle: String,
        override val isFirstStep: Boolean
) : SupportFlowStepViewModel(stepTitle, isFirstStep, HeaderState.TITLE_AND_PROGRESS)

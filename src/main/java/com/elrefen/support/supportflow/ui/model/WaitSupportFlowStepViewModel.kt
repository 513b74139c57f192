package com.elrefen.support.supportflow.ui.model

/** A step that asks the user to wait, with its description under the title. */
data class WaitSupportFlowStepViewModel(
    val description: String?,
    override val stepTitle: String,
    override val isFirstStep: Boolean
) : SupportFlowStepViewModel(stepTitle, isFirstStep, HeaderState.ONLY_TITLE)

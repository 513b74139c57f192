/*
 * Dropdown step view model with the header fixed to TITLE_AND_PROGRESS, while the title and
 * first-step flag come from the caller.
 */
package com.elrefen.support.supportflow.ui.model

data class DropdownSupportFlowStepViewModel(
    val defaultValue: String,
    val options: List<SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel>,
    val description: String?,
    override val stepTitle: String,
    override val isFirstStep: Boolean
) : SupportFlowStepViewModel(
    stepTitle, isFirstStep, HeaderState.TITLE_AND_PROGRESS
)

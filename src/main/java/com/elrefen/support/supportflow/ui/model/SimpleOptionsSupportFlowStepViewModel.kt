package com.elrefen.support.supportflow.ui.model

/** A step whose options the user picks one of, under an optional description. */
data class SimpleOptionsSupportFlowStepViewModel(
    val options: List<SupportFlowOptionViewModel>,
    val description: String?,
    override val stepTitle: String,
    override val isFirstStep: Boolean
) : SupportFlowStepViewModel(stepTitle, isFirstStep, HeaderState.TITLE_AND_PROGRESS)

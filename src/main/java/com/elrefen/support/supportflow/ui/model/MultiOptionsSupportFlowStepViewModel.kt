/*
 * Choice step whose options are limited to the simple option variant; unlike the ID, text, input
 * and phone steps, it carries no event tracking model.
 */
package com.elrefen.support.supportflow.ui.model

data class MultiOptionsSupportFlowStepViewModel(
        val options: List<SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel>,
        val description: String?,
        override val stepTitle: String,
        override val isFirstStep: Boolean
) : SupportFlowStepViewModel(stepTitle, isFirstStep, HeaderState.TITLE_AND_PROGRESS)

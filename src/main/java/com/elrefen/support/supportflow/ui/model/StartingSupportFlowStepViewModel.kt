package com.elrefen.support.supportflow.ui.model

/** The placeholder shown while the flow's first step loads, with its loading message. */
data class StartingSupportFlowStepViewModel(
    val loadingMessage: String?
) : SupportFlowStepViewModel("", true, HeaderState.INVISIBLE)

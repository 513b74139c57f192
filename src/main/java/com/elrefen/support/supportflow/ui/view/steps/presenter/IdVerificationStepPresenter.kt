package com.elrefen.support.supportflow.ui.view.steps.presenter

import com.elrefen.support.supportflow.ui.model.IdVerificationSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView

import unnamed.ResourceProvider

class IdVerificationStepPresenter (
    private val supportFlowView: SupportFlowView,
    private val resourceProvider: ResourceProvider
) {

    private var stepViewModel: IdVerificationSupportFlowStepViewModel? = null

    /**
     * A full name is accepted when it has at least one non-whitespace character, so "  " is
     * rejected and "A" passes.
     */
    private val isFullNameValid: (String) -> Boolean = { inputText -> inputText.isNotBlank() }
}

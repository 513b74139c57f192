/*
 * Checks the full name typed in the ID verification step and, when it has non-whitespace text,
 * passes it with the checkbox state and the current step model to the support flow view.
 */
package com.elrefen.support.supportflow.ui.view.steps.presenter

import com.elrefen.support.supportflow.ui.model.IdVerificationSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView

import unnamed.ResourceProvider
import unnamed.SupportFlowStepResponse

class IdVerificationStepPresenter (
    private val supportFlowView: SupportFlowView,
    private val resourceProvider: ResourceProvider
) {

    var viewModel: IdVerificationSupportFlowStepViewModel? = null

    private val isFullNameValid: (String) -> Boolean = { inputText -> inputText.isNotBlank() }

    /** A valid full name goes to the flow with the confirmation's state. */
    fun onNextButtonClicked(fullName: String, isChecked: Boolean) {
        // Nothing happens until a step model has been set.
        val step = viewModel ?: return
        if (isFullNameValid(fullName)) {
            supportFlowView.handleError(SupportFlowStepResponse.IdVerificationEntered(step, fullName, isChecked))
        }
    }
}

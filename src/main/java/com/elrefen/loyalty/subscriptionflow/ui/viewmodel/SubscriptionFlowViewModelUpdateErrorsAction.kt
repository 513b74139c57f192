package com.elrefen.loyalty.subscriptionflow.ui.viewmodel

import unnamed.SubscriptionInputField

/**
 * Tracks the inline error shown for an input field of the subscription flow.
 */
internal class SubscriptionFlowViewModelUpdateErrorsAction(
    private val viewModel: SubscriptionFlowViewModel,
    private val inputField: SubscriptionInputField<*>
) : () -> Unit {

    /**
     * Only the field identifier is tracked, not the error text or value.
     */
    override fun invoke() {
        viewModel.tracker.trackError(inputField.field)
    }
}

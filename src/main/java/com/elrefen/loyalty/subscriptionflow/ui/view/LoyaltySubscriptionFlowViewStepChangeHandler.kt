package com.elrefen.loyalty.subscriptionflow.ui.view

import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.LoyaltySubscriptionFlowViewModel
import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.SelectionExperienceSubscriptionFlowViewModel
import unnamed.Reference

/**
 * Notifies the view model, if it is still available, that the step of the subscription flow changed.
 */
internal class LoyaltySubscriptionFlowViewStepChangeHandler(
    private val viewModelRef: Reference<LoyaltySubscriptionFlowViewModel>
) : (SelectionExperienceSubscriptionFlowViewModel.Step) -> Unit {

    /**
     * The step value itself is ignored; only the fact of a change is reported, and nothing happens
     * once the view model reference has been cleared.
     */
    override fun invoke(step: SelectionExperienceSubscriptionFlowViewModel.Step) {
        viewModelRef.get()?.onStepChanged()
    }
}

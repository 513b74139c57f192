/*
 * Base for a two-step selection flow. stepState starts at FIRST, and a back press first steps from
 * SECOND to FIRST before it is let through. Subclasses supply the title, the feedback factory and
 * the layout.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel

import com.elrefen.loyalty.R
import com.elrefen.ui.common.component.feedback.FeedbackFactory
import unnamed.LoyaltyPromoViewModel
import unnamed.ObservableValue
import unnamed.PrizeViewModel

abstract class SelectionExperienceSubscriptionFlowViewModel : LoyaltyPromoViewModel() {

    val stepState = ObservableValue(Step.FIRST)

    override val nextButtonTextRes = R.string.loyalty_subscription_flow_next_button

    open fun onPrizeTapped(prize: PrizeViewModel) {
        // The tracker receives only the prize's label.
        subscriptionFlowAnalyticsTracker.trackPrizeTapped(prize.label)
    }

    /**
     * Final, so subclasses cannot change this rule: true only after stepping back from SECOND, and
     * false at FIRST, which leaves the press to the caller.
     */
    final override fun onBackPressed(): Boolean {
        return when (stepState.get()) {
            Step.FIRST -> false
            Step.SECOND -> {
                stepState.set(Step.FIRST)
                true
            }
        }
    }

    abstract fun getTitle(): String
    abstract fun getFeedbackFactory(): FeedbackFactory
    abstract fun getLayoutResId(): Int

    /**
     * value is the step's index, 0 for FIRST and 1 for SECOND.
     */
    enum class Step(val value: Int) {
        FIRST(0),
        SECOND(1),
    }
}

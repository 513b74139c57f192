package com.elrefen.loyalty.subscriptionflow.ui.viewmodel

import unnamed.AnalyticsEvent2
import unnamed.TextResolver

/**
 * Tracks a tap on a PDF link of the loyalty promo, labelled with the resolved link text.
 */
internal class SubscriptionFlowViewModelFactoryOpenPdfAction(
    private val holder: SubscriptionFlowViewModelFactory,
    private val stringResId: Int
) : () -> Unit {

    /**
     * The tracked label is built from the resolved string, so it follows the current locale's text
     * rather than the resource id.
     */
    override fun invoke() {
        val tracker = holder.tracker
        val voucher = tracker.stringProvider.getString(stringResId)

        val labelName = TextResolver.toLabel(voucher)

        tracker.analytics.track(AnalyticsEvent2("loyalty_promo", "link_tapped", labelName))
    }
}

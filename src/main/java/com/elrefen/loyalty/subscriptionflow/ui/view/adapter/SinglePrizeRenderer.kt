/*
 * Supplies the shared prize renderer with the single-prize layout, its radio button id and a
 * lambda that binds the action view.
 */
package com.elrefen.loyalty.subscriptionflow.ui.view.adapter

import unnamed.LoyaltyPrizeSingleActionBinding
import unnamed.PrizeRenderer
import unnamed.R
import unnamed.SinglePrizeViewModel

class SinglePrizeRenderer : PrizeRenderer<SinglePrizeViewModel, LoyaltyPrizeSingleActionBinding>(
    R.layout.loyalty_prize_single,
    R.id.loyalty_prize_selection_single_radio_button,
    { actionView -> LoyaltyPrizeSingleActionBinding.bind(actionView) }) {

    // Makes clone public by delegating to the superclass; @Throws keeps the exception visible to
    // Java callers.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}

/*
 * Supplies the shared prize renderer with the multiple-prize layout, its checkbox id and a lambda
 * that binds the action view.
 */
package com.elrefen.loyalty.subscriptionflow.ui.view.adapter

import unnamed.LoyaltyPrizeMultipleActionBinding
import unnamed.MultiplePrizeViewModel
import unnamed.PrizeRenderer
import unnamed.R

class MultiplePrizeRenderer : PrizeRenderer<MultiplePrizeViewModel, LoyaltyPrizeMultipleActionBinding>(
    R.layout.loyalty_prize_multiple,
    R.id.loyalty_prize_selection_multiple_checkbox,
    { actionView -> LoyaltyPrizeMultipleActionBinding.bind(actionView) }) {

    // Makes clone public by delegating to the superclass; @Throws keeps the exception visible to
    // Java callers.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}

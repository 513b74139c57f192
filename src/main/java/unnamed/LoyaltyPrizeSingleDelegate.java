/*
 * Binds one prize row to its layout, selected through a single radio button, with a
 * FailureHandler2 built from 2.
 */
package unnamed;

public final class LoyaltyPrizeSingleDelegate extends BaseSelectionBindingItem<SubscriptionFlowRowBinding, PrizeViewModel> {
    public LoyaltyPrizeSingleDelegate()
    {
        super(LoyaltyLayouts.loyalty_prize_single, R.id.loyalty_prize_selection_single_radio_button, new FailureHandler2(2));
    }
}

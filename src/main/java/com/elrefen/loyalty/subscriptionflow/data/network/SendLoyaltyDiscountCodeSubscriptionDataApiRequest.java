package com.elrefen.loyalty.subscriptionflow.data.network;

import unnamed.UnknownLoyaltyType;
import unnamed.ModuleDetailFallback;
import unnamed.RequestModel;

/**
 * Sends the data of a discount-code subscription for the item id: method sendDiscountCodeSubscriptionData,
 * version "1", under "Loyalty". The answer carries nothing the app reads.
 */
public final class SendLoyaltyDiscountCodeSubscriptionDataApiRequest extends RequestModel<ModuleDetailFallback> {
    public final String id;
    public final UnknownLoyaltyType context;

    public SendLoyaltyDiscountCodeSubscriptionDataApiRequest(String id, UnknownLoyaltyType context) {
        super("Loyalty", "1", "sendDiscountCodeSubscriptionData", ModuleDetailFallback.class, true, false);
        this.id = id;
        this.context = context;
    }
}

package com.elrefen.loyalty.subscriptionflow.data.network;

import unnamed.ModuleDetailFallback;
import unnamed.RequestModel;

/**
 * Sends the data of a voucher subscription for the item id: method sendVoucherSubscriptionData,
 * version "1", under "Loyalty". The answer carries nothing the app reads.
 */
public final class SendLoyaltyVoucherSubscriptionDataApiRequest extends RequestModel<ModuleDetailFallback> {
    public final String id;
    public final VoucherSubscriptionContextDto context;

    public SendLoyaltyVoucherSubscriptionDataApiRequest(String id, VoucherSubscriptionContextDto context) {
        super("Loyalty", "1", "sendVoucherSubscriptionData", ModuleDetailFallback.class, true, false);
        this.id = id;
        this.context = context;
    }
}

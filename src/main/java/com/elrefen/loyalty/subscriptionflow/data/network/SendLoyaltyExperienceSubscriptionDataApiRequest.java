package com.elrefen.loyalty.subscriptionflow.data.network;

import unnamed.ModuleDetailFallback;
import unnamed.RequestModel;

/**
 * Sends the data of a experience subscription for the item id: method sendExperienceSubscriptionData,
 * version "1", under "Loyalty". The answer carries nothing the app reads.
 */
public final class SendLoyaltyExperienceSubscriptionDataApiRequest extends RequestModel<ModuleDetailFallback> {
    public final String id;
    public final ExperienceSubscriptionContextDto context;

    public SendLoyaltyExperienceSubscriptionDataApiRequest(String id, ExperienceSubscriptionContextDto context) {
        super("Loyalty", "1", "sendExperienceSubscriptionData", ModuleDetailFallback.class, true, false);
        this.id = id;
        this.context = context;
    }
}

/*
 * Holds the three identity strings of a voucher subscription, set once in the constructor and
 * final after that. It is sent as the context of SendLoyaltyVoucherSubscriptionDataApiRequest.
 */
package com.elrefen.loyalty.subscriptionflow.data.network;

import unnamed.SubscriptionContextDto;

/**
 * The subscriber's identity a voucher subscription sends.
 */
public final class VoucherSubscriptionContextDto extends SubscriptionContextDto {
    public final String name;
    public final String surname;
    public final String identityDocument;

    public VoucherSubscriptionContextDto(String name, String surname, String identityDocument) {
        this.name = name;
        this.surname = surname;
        this.identityDocument = identityDocument;
    }
}

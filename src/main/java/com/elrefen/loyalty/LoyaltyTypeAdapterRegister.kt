/*
 * Registers Moshi adapters that decode subscription flow responses into a subclass chosen by the
 * string in their "type" field. A label that the factory does not list yields the shared unknown
 * response object instead of failing.
 */
package com.elrefen.loyalty

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyDiscountCodeSubscriptionFlowApiResponse
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyExperienceSubscriptionFlowApiResponse
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiResponse
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyVoucherSubscriptionFlowApiResponse
import unnamed.ProviderAdapter
import unnamed.UnknownLoyaltyType
import unnamed.UnknownSubscriptionFlowApiResponse

object LoyaltyTypeAdapterRegister {

    @JvmStatic
    fun register(builder: Moshi.Builder) {
        // The factory asks Moshi for an adapter for each listed subtype, so the unknown class
        // needs the adapter added below before the "unknown" label can decode. For example,
        // "type": "voucher" gives the voucher class, while "type": "gift" falls back to the
        // default value.
        builder
            .add(
                PolymorphicJsonAdapterFactory
                    .of(LoyaltySubscriptionFlowApiResponse::class.java, "type")
                    .withSubtype(LoyaltyExperienceSubscriptionFlowApiResponse::class.java, "experience")
                    .withSubtype(LoyaltyVoucherSubscriptionFlowApiResponse::class.java, "voucher")
                    .withSubtype(LoyaltyDiscountCodeSubscriptionFlowApiResponse::class.java, "discountCode")
                    .withSubtype(UnknownSubscriptionFlowApiResponse::class.java, "unknown")
                    .withDefaultValue(UnknownSubscriptionFlowApiResponse)
            )
            .add(
                UnknownSubscriptionFlowApiResponse::class.java,
                ProviderAdapter { UnknownSubscriptionFlowApiResponse }
            )
            .add(
                UnknownLoyaltyType::class.java,
                ProviderAdapter { UnknownLoyaltyType }
            )
    }
}

/*
 * Sends the user's subscription choices for an item. The domain SubscriptionContext becomes a DTO,
 * the DTO's type picks the request class, and any network failure is reduced to either TRANSIENT
 * or GENERIC.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseDispatchers
import com.elrefen.deferred.mapError
import unnamed.NotConnectedError
import unnamed.ExperienceSubscriptionContext
import unnamed.HttpApiError
import unnamed.NoSubscriptionContext
import unnamed.SelectInitialPhoneBookResponse
import unnamed.SubscriptionContext
import unnamed.UnknownLoyaltyType
import unnamed.VoucherSubscriptionContext

class SendLoyaltySubscriptionDataApiClient(private val apiClient: ApiClient) {

    fun subscribeToItem(id: String, subscriptionContext: SubscriptionContext): Promise<SelectInitialPhoneBookResponse, SendLoyaltySubscriptionContextApiError, Unit> {
        // This when is used as an expression, so it must cover every context type. An absent
        // context maps to the UnknownLoyaltyType marker instead of failing.
        val loyaltyOptionDto = when (subscriptionContext) {
            is ExperienceSubscriptionContext -> ExperienceSubscriptionContextDto(subscriptionContext.selectedOptionId, subscriptionContext.selectedOptionName, subscriptionContext.selectedOptionPosition, subscriptionContext.questionnaireResponse)
            is VoucherSubscriptionContext -> VoucherSubscriptionContextDto(subscriptionContext.voucherCode, subscriptionContext.voucherCodeName, subscriptionContext.displayCode)
            NoSubscriptionContext -> UnknownLoyaltyType
        }
        // Each DTO kind selects its own request. UnknownLoyaltyType goes through the discount-code
        // request, so even a missing context still leads to a network call.
        val request = when (loyaltyOptionDto) {
            is ExperienceSubscriptionContextDto -> SendLoyaltyExperienceSubscriptionDataApiRequest(id, loyaltyOptionDto)
            is VoucherSubscriptionContextDto -> SendLoyaltyVoucherSubscriptionDataApiRequest(id, loyaltyOptionDto)
            is UnknownLoyaltyType -> SendLoyaltyDiscountCodeSubscriptionDataApiRequest(id, loyaltyOptionDto)
        }
        return apiClient.sendSimplePromiseRequest(request)
            .mapError(PromiseDispatchers.Default.Current) {
                // HTTP code 600 and a lost connection both count as TRANSIENT. Every other error,
                // including any other HTTP code, becomes GENERIC.
                when {
                    it is HttpApiError && it.code == 600 -> SendLoyaltySubscriptionContextApiError.TRANSIENT
                    it is NotConnectedError -> SendLoyaltySubscriptionContextApiError.TRANSIENT
                    else -> SendLoyaltySubscriptionContextApiError.GENERIC
                }
            }
    }

}

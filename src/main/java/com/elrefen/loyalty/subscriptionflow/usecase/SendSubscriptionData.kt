/*
 * Sends a subscription context to the server and, on success, stores the fields the flow needs
 * later. send gets the API client from the holder and fires the request. Once the request settles,
 * it clears the cached flow for the id. On success it maps the context to flow fields and writes
 * them into the storage database. The returned promise is the request promise with these callbacks
 * attached, so callers still receive the server response or error.
 */
package com.elrefen.loyalty.subscriptionflow.usecase

import com.elrefen.deferred.CallbackScheduler
import com.elrefen.deferred.Promise
import com.elrefen.deferred.always
import com.elrefen.deferred.done
import com.elrefen.loyalty.subscriptionflow.data.network.SendLoyaltySubscriptionContextApiError
import com.elrefen.loyalty.subscriptionflow.data.network.SendLoyaltySubscriptionDataApiClient
import com.elrefen.loyalty.subscriptionflow.data.storage.ExperienceSubscriptionFlowFieldsDO
import com.elrefen.loyalty.subscriptionflow.data.storage.VoucherSubscriptionFlowFieldsDO
import unnamed.ApiClientHolder
import unnamed.ExperienceSubscriptionContext
import unnamed.ExperienceSubscriptionFlowFields
import unnamed.NoFlowFields
import unnamed.NoSubscriptionContext
import unnamed.SelectInitialPhoneBookResponse
import unnamed.SubscriptionContext
import unnamed.SubscriptionFlowCache
import unnamed.SubscriptionFlowCacheImpl
import unnamed.SubscriptionFlowFields
import unnamed.SubscriptionFlowStorage
import unnamed.VoucherSubscriptionContext
import unnamed.VoucherSubscriptionFlowFields

internal class SendSubscriptionData(
    private val apiClientHolder: ApiClientHolder,
    flowCache: SubscriptionFlowCacheImpl,
    private val flowStorage: SubscriptionFlowStorage
) {

    /**
     * Kept under the interface type; only clearCachedFlow is used through it.
     */
    private val flowCache: SubscriptionFlowCache = flowCache

    fun send(
        id: String,
        subscriptionContext: SubscriptionContext
    ): Promise<SelectInitialPhoneBookResponse, SendLoyaltySubscriptionContextApiError, Unit> {
        // Both callbacks below are registered on this same scheduler.
        val scheduler = CallbackScheduler.Type.Default
        return dataApiClient()
            .sendSubscriptionData(id, subscriptionContext)
            .always(scheduler) { _, _, _ ->
                // The cached flow is dropped whether the request succeeded or failed
                flowCache.clearCachedFlow(id)
            }
            .done(scheduler) {
                // This when is an expression with no else branch, so it must cover every
                // SubscriptionContext subtype; a new subtype will not compile until a branch is
                // added here.
                val cacheableFlowFields: SubscriptionFlowFields = when (subscriptionContext) {
                    is ExperienceSubscriptionContext -> ExperienceSubscriptionFlowFields(subscriptionContext.idExperience)
                    is VoucherSubscriptionContext -> VoucherSubscriptionFlowFields(subscriptionContext.prizeImageUrl, subscriptionContext.prizeName, subscriptionContext.prizeUrl)
                    is NoSubscriptionContext -> NoFlowFields
                }
                // Each case writes only its own field of the database object; the other field
                // keeps whatever it held, and NoFlowFields writes nothing.
                when (cacheableFlowFields) {
                    is ExperienceSubscriptionFlowFields -> {
                        flowStorage.database.get().experienceSubscriptionFlowFields =
                            ExperienceSubscriptionFlowFieldsDO(cacheableFlowFields.idExperience)
                    }
                    is VoucherSubscriptionFlowFields -> {
                        flowStorage.database.get().voucherSubscriptionFlowFields =
                            VoucherSubscriptionFlowFieldsDO(
                                cacheableFlowFields.prizeImageUrl,
                                cacheableFlowFields.prizeName,
                                cacheableFlowFields.prizeUrl
                            )
                    }
                    is NoFlowFields -> { }
                }
            }
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressWarnings("unchecked_cast")
    private fun dataApiClient(): SendLoyaltySubscriptionDataApiClient {
        // If the holder holds a client of another type, this cast throws ClassCastException when
        // send runs.
        return apiClientHolder.getApiClient() as SendLoyaltySubscriptionDataApiClient
    }
}

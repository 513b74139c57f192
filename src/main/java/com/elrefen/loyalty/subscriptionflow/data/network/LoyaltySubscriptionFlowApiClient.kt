/*
 * Fetches a subscription flow by id and turns every outcome into this promise's typed result. A
 * decoded unknown-type response becomes a GENERIC failure, an HTTP error with one specific code
 * gets its own error value, and any other failure becomes TRANSIENT.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseDispatchers
import com.elrefen.deferred.failure
import com.elrefen.deferred.flatMapBoth
import com.elrefen.deferred.success
import unnamed.HttpApiError
import unnamed.PromiseFactory
import unnamed.UnknownSubscriptionFlowResponse

class LoyaltySubscriptionFlowApiClient(private val apiClient: ApiClient, private val promiseFactory: PromiseFactory<*, *, *, *>) {

    /**
     * flatMapBoth lets a success also end as a failure, so an unrecognised response type never
     * reaches callers as a success.
     */
    fun get(id: String): Promise<LoyaltySubscriptionFlowApiResponse, LoyaltySubscriptionFlowApiError, Unit> = flatMapBoth(
        apiClient.sendSimplePromiseRequest(GetLoyaltySubscriptionFlowApiRequest(id)),
        PromiseDispatchers.Default.Current,
        successFunction = {
            when (it) {
                is UnknownSubscriptionFlowResponse -> failure(promiseFactory, LoyaltySubscriptionFlowApiError.GENERIC)
                else -> success(promiseFactory, it)
            }
        },
        failureFunction = {
            when {
                it is HttpApiError && it.code == 500 -> failure(promiseFactory, LoyaltySubscriptionFlowApiError.UNAUTHORIZED)
                else -> failure(promiseFactory, LoyaltySubscriptionFlowApiError.TRANSIENT)
            }
        }
    )
}

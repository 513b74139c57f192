/*
 * Sends push subscription requests through the injected ApiClient in three styles: a
 * promise-returning subscribe for unauthenticated sessions, a synchronous authenticated update
 * that reports success as a Boolean, and a callback-based unsubscribe. Both subscribe paths build
 * a SubscribeInput from the literal "store", the event types and the registration id. Failures are
 * logged under the "PushApiClient" tag. After the unsubscribe callback logs any failure, it clears
 * the PushBL subscription store and releases its lock.
 */
package com.elrefen.messenger.notifications.fcm.ioc

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.Promise
import com.elrefen.messenger.notifications.fcm.domain.PushBL
import com.elrefen.messenger.notifications.fcm.network.SubscribeInput
import com.elrefen.messenger.notifications.fcm.network.SubscribeToNonAuthenticatedPushRequest
import com.elrefen.messenger.notifications.fcm.network.SubscribeToPushRequest
import com.elrefen.messenger.notifications.fcm.network.UnsubscribeFromPushRequest
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.ErrorClickListener
import unnamed.PushApiClient
import unnamed.RequestOptions
import unnamed.SelectInitialPhoneBookResponse
import unnamed.describeApiError

internal class PushApiClientImpl(private val apiClient: ApiClient) : PushApiClient {

    override fun subscribeNonAuthenticatedPush(
        registrationId: String, eventTypes: List<String>,
    ): Promise<SelectInitialPhoneBookResponse, ApiError, Void?> {
        // The promise from apiClient is returned unchanged, so callers handle success and failure
        // through it.
        val subscribeToPushRequest: SubscribeToNonAuthenticatedPushRequest =
            SubscribeToNonAuthenticatedPushRequest(
                subscribeInput = SubscribeInput(
                    "store",
                    eventTypes,
                    registrationId,
                )
            )
        return apiClient.sendPromiseRequest(subscribeToPushRequest)
    }

    override fun updateAuthenticatedPushSubscriptions(
        registrationId: String,
        eventTypes: List<String>,
    ): Boolean {
        var subscribeToPushSuccess: Boolean = true
        // The options ask the client to refresh an expired access token before sending, and the
        // result comes back from this call rather than through a callback.
        val apiResult = apiClient.sendSyncRequestWithOptions(
            SubscribeToPushRequest(
                SubscribeInput(
                    "store",
                    eventTypes,
                    registrationId,
                )
            ),
            RequestOptions(refreshAccessTokenIfExpired = true)
        )
        apiResult.onFailure { apiError ->
            Logger.error(
                "PushApiClient",
                "Error updatePushSubscriptions: " + describeApiError(apiError)
            )
        }
        // The flag starts true and only a Failure turns it false, after the failure has been
        // logged above.
        when (apiResult) {
            is ApiResult.Failure -> subscribeToPushSuccess = false
            is ApiResult.Success -> Unit
        }
        return subscribeToPushSuccess
    }

    override fun unsubscribeFromAuthenticatedPushAsync(listener: ErrorClickListener) {
        // The request carries a null argument, and its outcome arrives later in onResult.
        apiClient.sendRequest(UnsubscribeFromPushRequest(null), object : ApiClient.ResultCallback<SelectInitialPhoneBookResponse, ApiError> {
            override fun onResult(apiResult: ApiResult<SelectInitialPhoneBookResponse, ApiError>) {
                apiResult.onFailure { apiError ->
                    Logger.error(
                        "PushApiClient",
                        "Error unsubscribeFromPush: " + describeApiError(apiError)
                    )
                }
                // PushBL finishes the unsubscription whatever the result was
                val pushBL = listener.pushBL as PushBL
                // The cast above throws ClassCastException if listener.pushBL is not a PushBL. The
                // store is cleared before the lock is released, so the clear is finished before
                // anything the release lets through can run.
                pushBL.subscriptionStore.clear()
                pushBL.lock.release()
            }
        })
    }
}

/*
 * Fetches the explore content through the API client's retrying call and turns the outcome into a
 * promise that resolves with the response or rejects with an ExploreContentError. Each attempt
 * builds a fresh request from the attempt counter, the time captured at call start and the
 * optional date. The retry policy keeps going only while a successful response says the content is
 * still being requested to the provider. Afterwards, responses are mapped by availability and
 * reason, and failures by HTTP status.
 */
package com.elrefen.explore.content.network

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import unnamed.ApiResult
import unnamed.DeferredFactory
import unnamed.ExploreContentError
import unnamed.HttpError
import unnamed.RetryPolicy
import unnamed.Schedulers2
import unnamed.TimeProvider
import unnamed.create
import unnamed.reject
import unnamed.thenPromise

class ExploreContentApiClient(
    private val apiClient: ApiClient,
    private val deferredFactory: DeferredFactory,
    private val timeProvider: TimeProvider
) {

    companion object {

        /**
         * Sent as the scope filter in every request.
         */
        private val contentTypes = listOf("Explore")
        private fun isRequestedToProvider(response: ExploreContentApiResponse): Boolean =
            !response.available && response.notAvailableReason == "requestedToProvider"
    }

    fun getContent(date: Long?): Promise<ExploreContentApiResponse, ExploreContentError, Unit> {
        // Read once before retrying, so every attempt reports the same time.
        val today = timeProvider.currentTimeMillis()
        // The request builder runs per attempt: the context carries attempt + 1, and a flag that
        // turns true once attempt reaches 7.
        return apiClient.deferredWithRetry<ExploreContentApiResponse>(
            { attempt ->
                GetExploreContentApiRequest(
                    GetExploreContentApiRequest.ContextDto(
                        attempt + 1,
                        attempt >= 7,
                        today,
                        date
                    ),
                    GetExploreContentApiRequest.ContentFilterDto(
                        scopes = contentTypes,
                    )
                )
            },
            // Retry only while the content is still being requested to the provider
            RetryPolicy({ result ->
                when (result) {
                    is ApiResult.Failure -> false
                    is ApiResult.Success -> isRequestedToProvider(result.value)
                }
            })
        ).thenPromise(
            Schedulers2.Default.Current,
            {
                // Order matters: availability is checked first, so the reasons are only read for
                // unavailable content. A "requestedToProvider" response that outlives the retries
                // rejects with RequestedToProvider, and any unrecognised reason falls to Generic.
                when {
                    it.available -> deferredFactory.create(it)
                    isRequestedToProvider(it) -> deferredFactory.reject(ExploreContentError.RequestedToProvider)
                    !it.available && it.notAvailableReason == "userPendingActivation" -> deferredFactory.reject(ExploreContentError.UserPendingActivation)
                    !it.available && it.notAvailableReason == "userTerminated" -> deferredFactory.reject(ExploreContentError.UserTerminated)

                    else -> deferredFactory.reject(ExploreContentError.Generic)
                }
            },
            {
                // Only an HttpError with status 201 becomes Created; every other failure becomes
                // Generic.
                deferredFactory.reject(if (it is HttpError && it.statusCode == 201) ExploreContentError.Created else ExploreContentError.Generic)
            }
        )
    }
}

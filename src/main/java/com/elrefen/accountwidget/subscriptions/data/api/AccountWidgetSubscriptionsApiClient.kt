/*
 * Wraps the shared ApiClient to fetch widget subscriptions, retrying while the service reports
 * them as not available. Every outcome is reduced to either a SubscriptionsError or the response's
 * nullable data.
 */
package com.elrefen.accountwidget.subscriptions.data.api

import com.elrefen.apiclient.core.ApiClient
import unnamed.ApiResult
import unnamed.NotConnectedError
import unnamed.NetworkError
import unnamed.RequestOptions
import unnamed.SubscriptionsError
import unnamed.UnknownError

internal class AccountWidgetSubscriptionsApiClient constructor(
    private val apiClient: ApiClient
) {
    /**
     * Only successful responses with status NOT_AVAILABLE trigger a retry, with maxRetries set to
     * 10; failures return at once.
     */
    suspend fun get(): ApiResult<SubscriptionsError, SubscriptionOptionsResponseDTO?> =
        apiClient.sendRequest(
            request = GetWidgetSubscriptionsRequest(),
            options = RequestOptions(
                retryWhile = {
                    when (it) {
                        is ApiResult.Success -> it.value.status == "NOT_AVAILABLE"
                        is ApiResult.Failure -> false
                    }
                },
                maxRetries = 10
            )
        ).let {
            // Connection loss maps to NetworkError, and every other failure collapses to
            // UnknownError.
            when (it) {
                is ApiResult.Success -> {
                    // If retries run out while the status is still NOT_AVAILABLE, the caller sees
                    // UnknownError.
                    if (it.value.status == "NOT_AVAILABLE") {
                        ApiResult.Failure(UnknownError)
                    } else {
                        ApiResult.Success(it.value.data)
                    }
                }

                is ApiResult.Failure -> ApiResult.Failure(
                    when (it.error) {
                        is NotConnectedError -> NetworkError
                        else -> UnknownError
                    }
                )
            }
        }
}

package com.elrefen.inappmessages.network

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.RequestOptions

class InAppMessagesApiClient(private val apiClient: ApiClient) {

    /**
     * Polls until the server reports the pending messages as found, with at most maxRetries
     * requests.
     */
    fun getPendingMessages(): Promise<PendingMessagesResponseDTO, ApiError, Unit> {
        val maxRetries = 8

        // The lambda receives the zero-based attempt count. At attempt 7, it sends retries = 8 and
        // found = true, so the eighth request is the last.
        return apiClient.sendSimplePromiseDynamicRequest(
            { retries ->
                GetPendingMessagesRequest(
                    pollingContext = GetPendingMessagesRequest.PollingContextDTO(
                        retries = retries + 1,
                        found = retries >= maxRetries - 1
                    )
                )
            },
            RequestOptions(
                responseMapper = { response ->
                    when (response) {
                        is ApiResult.Failure -> false
                        is ApiResult.Success -> !response.value.found
                    }
                }
            )
        )
    }
}

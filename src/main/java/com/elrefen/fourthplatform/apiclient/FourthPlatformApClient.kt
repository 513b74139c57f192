/*
 * Runs an API request on the injected network dispatcher and returns its typed result, optionally
 * routing it through a back-off dispatcher. The sender call is wrapped as one suspend function so
 * the single-attempt and retrying paths share it.
 */
package com.elrefen.fourthplatform.apiclient

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.ApiError
import unnamed.ApiRequest
import unnamed.ApiResult
import unnamed.BackOffDispatcher
import unnamed.BackOffPolicy

class FourthPlatformApClient(
    private val apiRequestSender: FourthPlatformApiRequestSender,
    private val backOffDispatcher: BackOffDispatcher,
    private val networkDispatcher: CoroutineDispatcher
) {

    suspend fun <Response> sendRequest(
        request: ApiRequest<Response>,
        backOffPolicy: BackOffPolicy<Response>?
    ): ApiResult<ApiError, Response> = withContext(networkDispatcher) {
        // The Int argument is ignored, so every attempt resends the identical request; the
        // no-policy path calls it once with 0.
        val fetchFunc: suspend (Int) -> ApiResult<ApiError, Response> = {
            apiRequestSender.sendRequest(request)
        }
        // Retries through the back-off dispatcher only when the policy provides a retry condition
        backOffPolicy?.shouldRetry?.let { shouldRetry ->
            backOffDispatcher.dispatch(
                fetchFunc = fetchFunc,
                shouldRetry = shouldRetry,
                maxRetries = backOffPolicy.maxRetries
            )
        } ?: fetchFunc(0)
    }
}

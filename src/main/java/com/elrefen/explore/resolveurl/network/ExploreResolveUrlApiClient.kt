/*
 * Resolves an Explore URL with a synchronous API request, logs any failure with its formatted
 * detail, and returns successful responses unchanged.
 */
package com.elrefen.explore.resolveurl.network

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.commons.log.Logger
import unnamed.ApiErrorFormatter
import unnamed.ApiResult
import unnamed.ResolveUrlApiError

open class ExploreResolveUrlApiClient(private val apiClient: ApiClient) {

    open fun resolveUrl(url: String): ApiResult<ResolveUrlApiError, ExploreResolveUrlApiResponse> {
        val result = apiClient.sendSyncRequestWithOptions(ExploreResolveUrlApiRequest(url), null)
        result.onFailure { Logger.error("ExploreResolveUrlApiClient", "Error resolving Explore URL: " + ApiErrorFormatter.format(it)) }
        // Callers never see the failure detail, which exists only in the log; every failure
        // becomes the same ResolveUrlApiError value.
        return when (result) {
            is ApiResult.Failure -> ApiResult.Failure(ResolveUrlApiError)
            is ApiResult.Success -> ApiResult.Success(result.value)
        }
    }
}

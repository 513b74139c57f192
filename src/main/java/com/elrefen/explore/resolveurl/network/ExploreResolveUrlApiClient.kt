package com.elrefen.explore.resolveurl.network

import com.elrefen.apiclient.core.ApiClient
import unnamed.ApiResult
import unnamed.ExploreUrlResolved
import unnamed.Logger
import unnamed.describe

open class ExploreResolveUrlApiClient(private val apiClient: ApiClient) {

    open fun resolveUrl(url: String): ApiResult<ExploreUrlResolved, ExploreResolveUrlApiResponse> {
        // Any failure is logged here, and its details are dropped from the returned failure.
        val result = apiClient.execute(ExploreResolveUrlApiRequest(url), null)
        result.onFailure { Logger.error("Error resolving Explore URL: ", it.describe(), "ExploreResolveUrlApiClient") }
        // Callers see the same failure value whatever the cause, so they cannot tell one error
        // from another.
        return when (result) {
            is ApiResult.Failure -> ApiResult.Failure(ExploreUrlResolved)
            is ApiResult.Success -> ApiResult.Success(result.value)
        }
    }
}

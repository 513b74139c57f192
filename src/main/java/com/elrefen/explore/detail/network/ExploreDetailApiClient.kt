package com.elrefen.explore.detail.network

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.commons.log.Logger
import unnamed.ApiResult
import unnamed.UnsupportedDetailApiResponse
import unnamed.describe

/**
 * Communicates with the explore detail API.
 */
class ExploreDetailApiClient(val apiClient: ApiClient) {

    /**
     * Requests the detail of a content and maps the response.
     *
     * @param contentId The content id.
     * @param contentType The content type.
     * @return A success with the [ExploreDetailApiResponse], or a failure with the [ExploreDetailApiError] describing the error.
     */
    fun getDetail(contentId: String, contentType: String): ApiResult<ExploreDetailApiError, ExploreDetailApiResponse> {
        // Runs synchronously, so call it off the main thread.
        return this.apiClient.sendSyncRequestWithOptions(
            request = GetExploreDetailApiRequest(
                contentId = contentId,
                contentType = contentType
            ),
            options = null
        ).logIfFailure {
            // Only transport or API failures are logged; failures produced below by the response
            // mapping are not.
            Logger.error(TAG, "Error getting Explore detail: ${describe(it)}")
        }.mapFailure { ExploreDetailApiError.TRANSIENT }
            .run {
                // Any failure reaching this point has already become TRANSIENT, while failures
                // built in this block are GENERIC, so callers can tell a retryable error from a
                // content problem.
                mapSuccess {
                    when (it) {
                        is ExploreLoyaltyDetailApiResponse -> {
                            // An "unknown" status is treated as a GENERIC error
                            if (it.detail.status == "unknown") {
                                // The comparison is exact and case-sensitive, so a value such as
                                // "Unknown" is passed through as a success.
                                ApiResult.Failure(
                                    ExploreDetailApiError.GENERIC
                                )
                            } else {
                                ApiResult.Success(value = it)
                            }
                        }
                        is UnsupportedDetailApiResponse ->
                            ApiResult.Failure(ExploreDetailApiError.GENERIC)
                    }
                }
            }
    }

    /**
     * TAG keeps log lines from this client under one fixed label.
     */
    companion object {
        private const val TAG = "ExploreDetailApiClient"
    }
}

/*
 * Handles a failed Explore detail API call by logging it, converting the network error into a
 * repository-level detail error and passing that to the callback's onError.
 */
package com.elrefen.explore.detail.repository

import com.elrefen.commons.log.Logger
import com.elrefen.explore.detail.network.ExploreDetailApiError
import unnamed.DetailCallback
import unnamed.DetailRepository
import unnamed.ExploreDetail

class DetailRepositoryProcessApi1(
    private val repository: DetailRepository,
    private val callback: DetailCallback<ExploreDetail>
) : (ExploreDetailApiError) -> Unit {
    override fun invoke(error: ExploreDetailApiError) {
        Logger.debug("DetailRepository", "Failed to fetch Explore detail from API!")
        // The when is an expression, so it must cover every ExploreDetailApiError constant, and a
        // new constant will not compile until mapped here.
        val detailError = when (error) {
            ExploreDetailApiError.TRANSIENT -> TransientDetailDataError
            ExploreDetailApiError.GENERIC -> GenericDetailDataError
        }
        callback.onError(detailError)
    }
}

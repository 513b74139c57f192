package com.elrefen.explore.resolveurl.repository

import com.elrefen.explore.resolveurl.network.ExploreResolveUrlApiClient
import unnamed.ResolvedUrl

/** Resolves an explore card's params to the url to open, through the backend. */
class ResolveUrlRepository(private val apiClient: ExploreResolveUrlApiClient) {

    /** The resolved url, or null where the request fails. */
    fun resolveUrl(params: String): ResolvedUrl? = apiClient.resolveUrl(params).getOrNull()?.let { ResolvedUrl(it.url) }
}

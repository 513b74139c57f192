/*
 * Function object that takes a resolve-url API response and reads its url, then throws
 * NullPointerException instead of returning any value.
 */
package com.elrefen.explore.resolveurl.repository

import com.elrefen.explore.resolveurl.network.ExploreResolveUrlApiResponse

internal class ResolveUrlRepositoryResolveUrlLambda2 : (ExploreResolveUrlApiResponse) -> Any? {
    override fun invoke(exploreResolveUrlApiResponse: ExploreResolveUrlApiResponse): Any? {
        val url = exploreResolveUrlApiResponse.url
        throw NullPointerException()
    }
}

/*
 * A function over an explore content API response that maps non-null content through
 * ContentDataMapper, then throws NullPointerException.
 */
package com.elrefen.explore.content.repository

import com.elrefen.explore.content.network.ExploreContentApiResponse
import kotlin.jvm.functions.Function1

internal class ContentRepositoryProcessApi1 : Function1<ExploreContentApiResponse, Any> {
    override fun invoke(response: ExploreContentApiResponse): Any {
        response.content
            ?.let { ContentDataMapper.map(it) }
        throw NullPointerException()
    }
}

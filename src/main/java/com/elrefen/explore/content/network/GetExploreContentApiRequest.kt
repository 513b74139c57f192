/*
 * Declares the JSON body of an explore-content request, a required context and filter pair. It
 * passes ApiRequest the strings "Explore", "3" and "getFilteredContentAsync", plus the
 * ExploreContentApiResponse class, which matches its type argument.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
internal data class GetExploreContentApiRequest(
    @Json(name = "context")
    val context: ContextDto,
    @Json(name = "filters")
    val filters: ContentFilterDto,
) : ApiRequest<ExploreContentApiResponse>(
    "Explore",
    "3",
    "getFilteredContentAsync",
    ExploreContentApiResponse::class.java,
) {
    /**
     * Every context field is required except cachedContentTimestampMillis, which may be null.
     */
    @JsonClass(generateAdapter = true)
    internal data class ContextDto(
        @Json(name = "requestCount")
        val requestCount: Int,
        @Json(name = "isLastRequest")
        val isLastRequest: Boolean,
        @Json(name = "firstRequestTimestampMillis")
        val firstRequestTimestampMillis: Long,
        @Json(name = "cachedContentTimestampMillis")
        val cachedContentTimestampMillis: Long?,
    )

    @JsonClass(generateAdapter = true)
    internal data class ContentFilterDto(
        @Json(name = "scopes")
        val scopes: List<String>,
    )
}

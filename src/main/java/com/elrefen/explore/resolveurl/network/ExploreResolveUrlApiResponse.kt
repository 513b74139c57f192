/*
 * Response of the resolveUrl call: one url string that defaults to empty when it is not supplied.
 */
package com.elrefen.explore.resolveurl.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExploreResolveUrlApiResponse(
    @Json(name = "url") val url: String = "",
)

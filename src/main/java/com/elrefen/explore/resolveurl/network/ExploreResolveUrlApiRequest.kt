/*
 * Request body for the resolveUrl method, version 3, of the Explore service, serialised with its
 * single params string; replies are parsed as ExploreResolveUrlApiResponse.
 */
package com.elrefen.explore.resolveurl.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class ExploreResolveUrlApiRequest(
    @Json(name = "params") val params: String,
) : ApiRequest<ExploreResolveUrlApiResponse>(
    service = "Explore",
    version = "3",
    method = "resolveUrl",
    responseClass = ExploreResolveUrlApiResponse::class.java,
)

/*
 * Request body for the Explore service's getDetail call, version 3, carrying a detail type and id,
 * with ExploreDetailApiResponse named as its response class.
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetExploreDetailApiRequest(
  @Json(name = "type") val type: String,
  @Json(name = "id") val id: String
) : RequestModel<ExploreDetailApiResponse>(service = "Explore",
                                           version = "3",
                                           method = "getDetail",
                                           responseClass = ExploreDetailApiResponse::class.java)

package com.elrefen.explore.detail.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties have defaults, so an empty JSON object yields an empty title and the unknown
 * loyalty content.
 */
@JsonClass(generateAdapter = true)
data class ExploreLoyaltyDetailApiResponse(
  @Json(name = "title") val title: String = "",
  @Json(name = "content") val content: DetailContentDto.LoyaltyDetailContentDto =
      DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto
) : ExploreDetailApiResponse(type = "loyalty")

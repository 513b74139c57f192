/*
 * A title and value pair, both required; voucher content holds a list of these in highlightedInfo.
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightedItemDto(
  @Json(name = "title") val title: String,
  @Json(name = "value") val value: String
)

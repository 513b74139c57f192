/*
 * Terms-and-conditions content with a title, a summary and a URL, all three required and non-null.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsAndConditionsActionContentDto(
  @Json(name = "title") val title: String,
  @Json(name = "summary") val summary: String,
  @Json(name = "url") val url: String
)

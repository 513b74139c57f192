/*
 * Holds the explore-content reply: an availability flag, an optional reason and optional content,
 * each taking its default when absent.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExploreContentApiResponse(
    @Json(name = "available")
    val available: Boolean = false,
    @Json(name = "notAvailableReason")
    val notAvailableReason: String? = null,
    @Json(name = "content")
    val content: ContentDto? = null,
)

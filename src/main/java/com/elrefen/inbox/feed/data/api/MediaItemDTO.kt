package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both type and url are required, and neither may be null.
 */
@JsonClass(generateAdapter = true)
data class MediaItemDTO(
    @Json(name = "type") val type: String,
    @Json(name = "url") val url: String
)

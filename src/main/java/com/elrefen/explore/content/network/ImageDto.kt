/*
 * Data holder for an image object with a required url and optional alt text.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDto(
    @Json(name = "url")
    val url: String,
    @Json(name = "alt")
    val alt: String?,
)

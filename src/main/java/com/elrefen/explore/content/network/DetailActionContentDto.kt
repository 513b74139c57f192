/*
 * Carries three required strings, each bound by Moshi to the JSON key of the same name.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailActionContentDto(
    @Json(name = "type") val type: String,
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
)

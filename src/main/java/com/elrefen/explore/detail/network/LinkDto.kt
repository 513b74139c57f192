/*
 * Holds one JSON link object with its display text and action, both required.
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkDto(
    @Json(name = "text") val text: String,
    @Json(name = "action") val action: ActionDto
)

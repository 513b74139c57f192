/*
 * Models a top bar entry as JSON. Every property is nullable and defaults to null. icon and badge
 * nest further DTOs, and trackingProperties maps strings to strings.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopBarActionDTO(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "isButton") val isButton: Boolean? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "icon") val icon: TopBarUrlIconDTO? = null,
    @Json(name = "iconEnum") val iconEnum: String? = null,
    @Json(name = "badge") val badge: TopBarBadgeDTO? = null,
    @Json(name = "trackingProperties") val trackingProperties: Map<String, String>? = null,
    @Json(name = "sectionName") val sectionName: String? = null
)

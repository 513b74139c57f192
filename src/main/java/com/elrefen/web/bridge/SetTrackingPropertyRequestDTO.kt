/*
 * Carries a system name, a property name and an optional value, read from and written to JSON by
 * Moshi.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetTrackingPropertyRequestDTO(
    @Json(name = "system") val system: String,
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String?
)

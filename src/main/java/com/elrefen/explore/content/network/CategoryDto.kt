/*
 * Carries a category's id and name, both required non-null strings, plus an asset that may be null
 * or missing in the JSON.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDto(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "asset") val asset: AssetDto?
)

/*
 * Holds one asset's universal URL, read from the required, non-null JSON field universalURL.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetDto(
    @Json(name = "universalURL") val universalURL: String
)

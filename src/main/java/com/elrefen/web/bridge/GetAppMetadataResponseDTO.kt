/*
 * Holds whether an app is installed plus two required URL strings, appUrl and marketUrl, named by
 * their JSON keys.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAppMetadataResponseDTO(
    @Json(name = "isInstalled")
    val isInstalled: Boolean,
    @Json(name = "appUrl")
    val appUrl: String,
    @Json(name = "marketUrl")
    val marketUrl: String
)

/*
 * Top-level response: the enabled flag and expiration date string are required, and the config
 * object may be null or absent.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalliaResponse(
    @Json(name = "isEnabled") val isEnabled: Boolean,
    @Json(name = "expirationDate") val expirationDate: String,
    @Json(name = "medalliaConfig") val medalliaConfig: MedalliaConfigDto?,
)

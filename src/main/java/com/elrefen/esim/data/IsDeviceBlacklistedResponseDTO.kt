package com.elrefen.esim.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's answer on whether this device is blacklisted for eSIM; null when it didn't say.
 */
@JsonClass(generateAdapter = true)
data class IsDeviceBlacklistedResponseDTO(
    @Json(name = "isBlacklisted")
    val isBlacklisted: Boolean?
)

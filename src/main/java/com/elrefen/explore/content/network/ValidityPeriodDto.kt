/*
 * Moshi-parsed validity period: two Long bounds from JSON keys from and to, plus a showIndicator
 * flag.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidityPeriodDto(
    @Json(name = "from") val fromSeconds: Long,
    @Json(name = "to") val toSeconds: Long,
    @Json(name = "showIndicator") val showIndicator: Boolean
)

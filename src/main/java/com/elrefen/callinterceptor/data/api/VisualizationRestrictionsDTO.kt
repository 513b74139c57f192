/*
 * Holds display limits read from JSON: a time frame as a Long, a maximum dismiss count and an
 * enabled flag, none of them nullable or defaulted.
 */
package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisualizationRestrictionsDTO(
    @Json(name = "timeFrame")
    val timeFrame: Long,
    @Json(name = "maxTimesDismissed")
    val maxTimesDismissed: Int,
    @Json(name = "enabled")
    val enabled: Boolean
)

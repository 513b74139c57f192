/*
 * Display limits from JSON: a time frame, a count kept as maxTimesDismissed under the key
 * maxDisplays, and an enabled flag.
 */
package com.elrefen.callinterceptor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisualizationRestrictionsDO(
    @Json(name = "timeFrame")
    val timeFrame: Long,
    @Json(name = "maxDisplays")
    val maxTimesDismissed: Int,
    @Json(name = "enabled")
    val enabled: Boolean,
)

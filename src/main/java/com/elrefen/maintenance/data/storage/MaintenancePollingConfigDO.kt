/*
 * Two optional integer delays, read from and written to the JSON keys baseDelay and variableDelay.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenancePollingConfigDO(
    @Json(name = "baseDelay")
    val baseDelay: Int?,
    @Json(name = "variableDelay")
    val variableDelay: Int?
)

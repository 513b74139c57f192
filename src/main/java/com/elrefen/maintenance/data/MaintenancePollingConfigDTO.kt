/*
 * Optional polling delays for maintenance checks, both nullable integers read from baseDelay and
 * variableDelay.
 */
package com.elrefen.maintenance.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MaintenancePollingConfigDTO(
    @Json(name = "baseDelay") val baseDelay: Int?,
    @Json(name = "variableDelay") val variableDelay: Int?
)

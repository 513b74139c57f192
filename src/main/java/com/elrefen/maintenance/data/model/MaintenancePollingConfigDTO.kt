/*
 * Optional polling delays, both nullable integers read from JSON keys of the same names.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenancePollingConfigDTO(
  @Json(name = "baseDelay") val baseDelay: Int?,
  @Json(name = "variableDelay") val variableDelay: Int?
)

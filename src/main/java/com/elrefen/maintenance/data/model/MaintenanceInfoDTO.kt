/*
 * Top-level maintenance payload: an optional general block and optional section blocks keyed by
 * string.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceInfoDTO(
  @Json(name = "general") val generalInfo: MaintenanceGeneralInfoDTO?,
  @Json(name = "sections") val sectionsInfo: Map<String, MaintenanceSectionInfoDTO>?
)

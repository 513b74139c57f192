/*
 * Top level of the maintenance JSON: an optional general block and an optional map of section
 * entries keyed by name.
 */
package com.elrefen.maintenance.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MaintenanceInfoDTO(
    @Json(name = "general") val generalInfo: MaintenanceGeneralInfoDTO?,
    @Json(name = "sections") val sectionsInfo: Map<String, MaintenanceSectionInfoDTO>?
)

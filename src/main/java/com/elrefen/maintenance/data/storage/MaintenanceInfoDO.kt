/*
 * Top-level maintenance payload: optional general info and an optional map of
 * MaintenanceSectionInfoDO entries keyed by string.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceInfoDO(
  @Json(name = "generalInfo") val generalInfo: MaintenanceGeneralInfoDO?,
  @Json(name = "sectionsInfo") val sectionsInfo: Map<String, MaintenanceSectionInfoDO>?
)

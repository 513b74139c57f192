/*
 * One section's maintenance flag and texts, read and written by Moshi; title and button default to
 * null when absent.
 */
package com.elrefen.maintenance.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceSectionInfoDTO(
  @Json(name = "maintenanceEnabled") val maintenanceEnabled: Boolean,
  @Json(name = "message") val message: String?,
  @Json(name = "title") val title: String? = null,
  @Json(name = "button") val button: String? = null,
)

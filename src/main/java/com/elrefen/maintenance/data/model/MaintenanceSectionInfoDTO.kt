/*
 * Model of one section's maintenance state; every field except secondaryButton is non-null, which
 * the section adapter enforces by throwing on null or missing keys.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceSectionInfoDTO(
  @Json(name = "maintenanceEnabled") val maintenanceEnabled: Boolean,
  @Json(name = "type") val type: TypeDTO,
  @Json(name = "title") val title: String,
  @Json(name = "messages") val messages: List<String>,
  @Json(name = "primaryButton") val primaryButton: CallToActionDTO,
  @Json(name = "secondaryButton") val secondaryButton: CallToActionDTO?
)

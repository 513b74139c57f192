/*
 * Maintenance details. An enabled flag, a message type, a title and a list of messages are
 * required, while the polling config and both buttons may be null.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.maintenance.data.model.TypeDTO

@JsonClass(generateAdapter = true)
data class MaintenanceGeneralInfoDO(
  @Json(name = "maintenanceEnabled") val maintenanceEnabled: Boolean,
  @Json(name = "pollingConfig") val pollingConfig: MaintenancePollingConfigDO?,
  @Json(name = "type") val type: TypeDTO,
  @Json(name = "title") val title: String,
  @Json(name = "messages") val messages: List<String>,
  @Json(name = "primaryButton") val primaryButton: CallToActionDO?,
  @Json(name = "secondaryButton") val secondaryButton: CallToActionDO?
)

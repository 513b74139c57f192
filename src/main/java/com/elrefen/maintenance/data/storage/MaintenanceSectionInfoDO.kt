/*
 * One section's maintenance content: an enabled flag, a TypeDTO, a title, message lines, a
 * required primary CallToActionDO and an optional secondary one, all under keys named like the
 * properties.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.maintenance.data.model.TypeDTO

@JsonClass(generateAdapter = true)
data class MaintenanceSectionInfoDO(
    @Json(name = "maintenanceEnabled")
    val maintenanceEnabled: Boolean,
    @Json(name = "type")
    val type: TypeDTO,
    @Json(name = "title")
    val title: String,
    @Json(name = "messages")
    val messages: List<String>,
    @Json(name = "primaryButton")
    val primaryButton: CallToActionDO,
    @Json(name = "secondaryButton")
    val secondaryButton: CallToActionDO?
)

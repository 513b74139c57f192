/*
 * Maintenance status payload, parsed by Moshi's generated adapter. Every non-null field must be
 * present and non-null, and type goes through whatever TypeDTO adapter Moshi has registered.
 * Either button may be absent or null.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceGeneralInfoDTO(
    @Json(name = "maintenanceEnabled") val maintenanceEnabled: Boolean,
    @Json(name = "pollingConfig") val pollingConfig: MaintenancePollingConfigDTO,
    @Json(name = "type") val type: TypeDTO,
    @Json(name = "title") val title: String,
    @Json(name = "messages") val messages: List<String>,
    @Json(name = "primaryButton") val primaryButton: CallToActionDTO?,
    @Json(name = "secondaryButton") val secondaryButton: CallToActionDTO?
)

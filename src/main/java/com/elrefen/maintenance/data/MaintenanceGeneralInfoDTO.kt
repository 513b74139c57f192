/*
 * Holds the general maintenance settings read from JSON: a required on/off flag, optional polling
 * settings and message, and a title and button that default to null when absent.
 */
package com.elrefen.maintenance.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MaintenanceGeneralInfoDTO(
    @Json(name = "maintenanceEnabled") val maintenanceEnabled: Boolean,
    @Json(name = "pollingConfig") val pollingConfig: MaintenancePollingConfigDTO?,
    @Json(name = "message") val message: String?,
    @Json(name = "title") val title: String? = null,
    @Json(name = "button") val button: String? = null
)

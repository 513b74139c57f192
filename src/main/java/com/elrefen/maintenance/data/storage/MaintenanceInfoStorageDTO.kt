/*
 * Holds a maintenance info payload with a timestamp, mapped to the JSON keys maintenanceInfo and
 * timestamp.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.maintenance.data.MaintenanceInfoDTO

@JsonClass(generateAdapter = true)
internal data class MaintenanceInfoStorageDTO(
    @Json(name = "maintenanceInfo") val maintenanceInfoDTO: MaintenanceInfoDTO,
    @Json(name = "timestamp") val timestamp: Long
)

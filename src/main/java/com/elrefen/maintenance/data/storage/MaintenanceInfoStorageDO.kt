/*
 * Pairs a MaintenanceInfoDO with a Long timestamp under JSON keys named like the properties.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceInfoStorageDO(
    @Json(name = "maintenanceInfo")
    val maintenanceInfo: MaintenanceInfoDO,
    @Json(name = "timestamp")
    val timestamp: Long
)

/*
 * Holds a battery level that may be null and a required power-save flag.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBatteryInfoResponseDTO(
        @Json(name = "batteryLevel")
        val batteryLevel: Int?,
        @Json(name = "isPowerSaveMode")
        val isPowerSaveMode: Boolean
)

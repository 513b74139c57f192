/*
 * Disk space figures in bytes; both are required primitives, so the JSON must supply both.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDiskSpaceInfoResponseDTO(
        @Json(name = "availableBytes")
        val availableBytes: Long,
        @Json(name = "totalBytes")
        val totalBytes: Long
)

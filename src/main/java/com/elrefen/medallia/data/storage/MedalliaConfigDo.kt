/*
 * Pairs a user id with its list of tracking mappings, read from the JSON keys userId and
 * trackingMapping.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class MedalliaConfigDo(
    @Json(name = "userId") val userId: String,
    @Json(name = "trackingMapping") val trackingMapping: List<TrackingMappingDo>
)

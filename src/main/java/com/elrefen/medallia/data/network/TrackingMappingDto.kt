/*
 * Links tracking info to its list of custom parameters; both are required and non-null.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingMappingDto(
  @Json(name = "trackingInfo") val trackingInfo: TrackingInfoDto,
  @Json(name = "customParameters") val customParameters: List<CustomParameterDto>
)

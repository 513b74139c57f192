/*
 * JSON model that ties one TrackingInfoDo to its list of CustomParameterDo entries; both fields
 * are required.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingMappingDo(
  @Json(name = "trackingInfo") val trackingInfo: TrackingInfoDo,
  @Json(name = "customParameters") val customParameters: List<CustomParameterDo>
)

/*
 * Holds a tracking event's name and its list of properties, both non-null.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingEventDto(
  @Json(name = "name") val name: String,
  @Json(name = "properties") val properties: List<EventPropertyDto<*>>
)

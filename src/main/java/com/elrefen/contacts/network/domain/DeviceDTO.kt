/*
 * Device name, manufacturer and model as JSON; all three are required non-null strings.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceDTO(
  @Json(name = "name") val name: String,
  @Json(name = "manufacturer") val manufacturer: String,
  @Json(name = "model") val model: String
)

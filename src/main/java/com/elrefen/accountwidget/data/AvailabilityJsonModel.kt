/*
 * Three optional flags stored as nullable Booleans, so a missing key stays null instead of false.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AvailabilityJsonModel(
  @Json(name = "isAvailable") val isAvailable: Boolean? = null,
  @Json(name = "isStable") val isStable: Boolean? = null,
  @Json(name = "isVisible") val isVisible: Boolean? = null,
)

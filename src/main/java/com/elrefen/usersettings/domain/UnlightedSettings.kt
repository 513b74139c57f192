/*
 * Holds a map from string keys to Long values, read from the JSON field settingsIds.
 */
package com.elrefen.usersettings.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlightedSettings(
  @Json(name = "settingsIds")
  val settingsIds: Map<String, Long>
)

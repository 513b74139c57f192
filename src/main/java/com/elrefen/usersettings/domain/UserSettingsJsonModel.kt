/*
 * Holds a nullable root string and a string-keyed map of SettingJsonModel entries, which defaults
 * to empty when absent.
 */
package com.elrefen.usersettings.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSettingsJsonModel(
  @Json(name = "root")
  val root: String?,
  @Json(name = "settings")
  val settings: Map<String, SettingJsonModel> = emptyMap()
)

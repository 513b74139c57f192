/*
 * Describes one setting entry as read from JSON, and the Json annotations map each property to its
 * snake_case key.
 */
package com.elrefen.usersettings.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and type must be non-null strings. children, params and isHighlighted have defaults, so
 * those keys may be absent, and the other nullable fields become null when missing.
 */
@JsonClass(generateAdapter = true)
data class SettingJsonModel(
    @Json(name = "id") val id: String,
    @Json(name = "setting_key") val settingKey: String?,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "children") val children: List<String> = emptyList(),
    @Json(name = "params") val params: SettingParamJsonModel = SettingParamJsonModel(),
    @Json(name = "highlighted") val isHighlighted: Boolean = false,
    @Json(name = "activation_timestamp") val activationTimestamp: Long?,
)

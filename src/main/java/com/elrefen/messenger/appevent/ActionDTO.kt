/*
 * Holds one action as three required strings under the JSON keys title, action and icon.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionDTO(
    @Json(name = "title") val title: String,
    @Json(name = "action") val action: String,
    @Json(name = "icon") val icon: String,
)

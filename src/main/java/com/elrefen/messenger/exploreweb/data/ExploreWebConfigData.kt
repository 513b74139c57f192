/*
 * Carries a required enable flag and an optional url parsed from JSON.
 */
package com.elrefen.messenger.exploreweb.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExploreWebConfigData(@Json(name = "enable") val enable: Boolean, @Json(name = "url") val url: String?)

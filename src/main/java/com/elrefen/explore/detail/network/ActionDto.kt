/*
 * Holds the single required url of an action, parsed by a generated Moshi adapter.
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionDto(@Json(name = "url") val url: String)

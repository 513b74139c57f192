/*
 * Click event payload; the JSON key "id" maps to iconId.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationBarClickedEventDTO(@Json(name = "id") val iconId: String)

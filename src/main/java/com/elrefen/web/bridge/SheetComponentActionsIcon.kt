/*
 * Holds a required icon URL and an optional URL for dark appearance.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheetComponentActionsIcon(
        @Json(name = "url") val url: String,
        @Json(name = "urlDark") val urlDark: String?
)

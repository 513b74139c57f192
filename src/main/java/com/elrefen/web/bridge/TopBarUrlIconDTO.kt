/*
 * Holds an icon's url, which is required, and an optional urlDark that defaults to null when it is
 * absent from the JSON.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopBarUrlIconDTO(
    @Json(name = "url")
    val url: String,

    @Json(name = "urlDark")
    val urlDark: String? = null,
)

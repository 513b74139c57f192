/*
 * Holds the JSON "title" of a header, defaulting to null when missing.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderJsonModel(
    @Json(name = "title") val title: String? = null,
)

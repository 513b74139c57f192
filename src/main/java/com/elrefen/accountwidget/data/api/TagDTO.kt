/*
 * Holds required text and style strings, read from JSON keys text and style.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TagDTO(
    @Json(name = "text") val text: String,
    @Json(name = "style") val style: String
)

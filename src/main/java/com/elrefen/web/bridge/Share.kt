/*
 * Holds optional share data: a URL, text and a file name, each defaulting to null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Share(
    @Json(name = "url") val url: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "fileName") val fileName: String? = null
)

/*
 * Carries a content string and a file name, both required when read from JSON.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DownloadBase64(
    @param:Json(name = "content") val content: String,
    @param:Json(name = "fileName") val fileName: String
)

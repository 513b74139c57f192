/*
 * Holds shared file content as a string, plus its required file name.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShareBase64(@Json(name = "content") val content: String, @Json(name = "fileName") val fileName: String)

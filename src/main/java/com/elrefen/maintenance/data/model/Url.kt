/*
 * Call-to-action variant holding one required url string, passing "url" to CtaActionDTO.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Url(@Json(name = "url") val url: String) : CtaActionDTO("url")

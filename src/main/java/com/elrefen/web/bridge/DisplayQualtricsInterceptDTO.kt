/*
 * Holds one required interceptId string; the JSON key matches the property name.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayQualtricsInterceptDTO(
    @Json(name = "interceptId")
    val interceptId: String,
)

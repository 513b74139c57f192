/*
 * Carries a single required displayed flag, serialized under the JSON key of the same name.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayQualtricsInterceptResponseDTO(
    @Json(name = "displayed")
    val displayed: Boolean,
)

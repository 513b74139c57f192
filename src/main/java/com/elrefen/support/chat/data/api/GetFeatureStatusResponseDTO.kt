/*
 * Feature status reply in which status defaults to an empty string when absent, and reason and
 * description default to null.
 */
package com.elrefen.support.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFeatureStatusResponseDTO(
    @Json(name = "status")
    var status: String = "",
    @Json(name = "reason")
    var reason: String? = null,
    @Json(name = "description")
    val description: DescriptionDTO? = null
)

/*
 * Optional sync identifier that defaults to null when the JSON omits it.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTopazValuesResponseDTO(
        @Json(name = "syncId") val syncId: String? = null
)

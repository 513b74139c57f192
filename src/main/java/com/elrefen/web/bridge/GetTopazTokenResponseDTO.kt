/*
 * Holds a single required token string from the bridge.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTopazTokenResponseDTO(
        @Json(name = "token") val token: String
)

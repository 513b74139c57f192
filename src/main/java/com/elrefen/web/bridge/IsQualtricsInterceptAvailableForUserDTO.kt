/*
 * Holds a required interceptId string under the JSON key interceptId.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsQualtricsInterceptAvailableForUserDTO(
    @Json(name = "interceptId") val interceptId: String
)

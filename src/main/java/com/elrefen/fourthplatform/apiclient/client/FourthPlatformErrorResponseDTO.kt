/*
 * Error body with an optional code and message; either may be absent from the JSON and then stays
 * null.
 */
package com.elrefen.fourthplatform.apiclient.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FourthPlatformErrorResponseDTO(
    @Json(name = "code") val code: String? = null,
    @Json(name = "message") val message: String? = null
)

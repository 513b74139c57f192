/*
 * Carries an optional access token string under the JSON key "accessToken".
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenDTO(
    @Json(name = "accessToken")
    val accessToken: String?,
)

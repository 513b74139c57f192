/*
 * Holds the three non-null strings of an authentication-code response, each read from a JSON key
 * of the same name.
 */
package com.elrefen.liveperson.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationCodeResponseDTO(
    @Json(name = "authenticationCode") val authenticationCode: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "issuer") val issuer: String
)

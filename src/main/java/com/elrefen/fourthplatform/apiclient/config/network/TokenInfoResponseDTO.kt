/*
 * Holds the access token, user id and amr string list that Moshi reads from a JSON object.
 */
package com.elrefen.fourthplatform.apiclient.config.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenInfoResponseDTO(
    @Json(name = "accessToken4P") val accessToken4P: String,
    @Json(name = "userId4P") val userId4P: String,
    @Json(name = "amr") val amr: List<String>
)

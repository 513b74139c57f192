/*
 * Reports whether eSIM is supported, along with an optional eid; as a data class it has value
 * equality.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EsimInfoResponseDTO(
    @Json(name = "supportsEsim") val supportsEsim: Boolean,
    @Json(name = "eid") val eid: String?
)

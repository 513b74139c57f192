/*
 * Holds one nullable imei string under the JSON key imei.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImeiInfoResponseDTO(
    @Json(name = "imei") val imei: String?
)
